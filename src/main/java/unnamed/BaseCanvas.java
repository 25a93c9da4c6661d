package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import com.dramelio.rosario.Storable;
import com.dramelio.rosario.TextWrapper;

/**
 * Draws wrapped text from the top of the screen down, shifted up by the scroll offset, on the
 * chosen background and in the chosen font size (the Display options).
 */
public abstract class BaseCanvas extends Canvas implements Settings, Storable {
	public static final String BACKGROUND_KEY = "BACKGROUND";

	public static final String FONT_SIZE_KEY = "FONT_SIZE";

	private static final int BRIGHT = 0, DARK = 1;

	private int background = BRIGHT;

	private int fontSize = Font.SIZE_MEDIUM;

	private KeyHandler controller;

	private String text = "";

	/** How far the text is scrolled up, in pixels. */
	private int offset = 0;

	/** Where the next line is drawn; after a paint, the bottom of all the text. */
	private int y;

	private int lineHeight;

	public void paint(Graphics g) {
		g.setColor(background == DARK ? 0x000000 : 0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(background == DARK ? 0xFFFFFF : 0x000000);
		y = -offset;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void drawText(Graphics g, String text, Font font) {
		g.setFont(font);
		lineHeight = font.getHeight();
		TextWrapper wrapper = new TextWrapper(text);
		while (!wrapper.isAtEnd()) {
			int[] line = wrapper.measureLine(g, font);
			g.drawSubstring(text, line[0], line[1], 1, y, Graphics.TOP | Graphics.LEFT);
			y += lineHeight;
		}
	}

	public void drawBody(Graphics g, Font font) {
		drawText(g, text, font);
	}

	public void setText(String title, String text) {
		this.text = text;
	}

	public void refresh() {
		scrollToTop();
		repaint();
	}

	/** Back to the top of the text. */
	public void scrollToTop() {
		offset = 0;
	}

	/** Scrolls up by one line. */
	public void scrollUp() {
		offset = Math.max(0, offset - lineHeight);
	}

	/** Scrolls down by one line; false when the end of the text is already shown. */
	public boolean scrollDown() {
		if (y <= getHeight()) {
			return false;
		}
		offset += lineHeight;
		return true;
	}

	public void setController(KeyHandler controller) {
		this.controller = controller;
	}

	protected void keyPressed(int keyCode) {
		controller.keyPressed(keyCode);
	}

	public String[] getOptionKeys() {
		return new String[] { BACKGROUND_KEY, FONT_SIZE_KEY };
	}

	public String[] getTitleKeys() {
		return getOptionKeys();
	}

	public String[] getChoiceLabels(String key) {
		if (key.equals(BACKGROUND_KEY)) {
			return new String[] { "OPTION_BACKGROUND_BRIGHT", "OPTION_BACKGROUND_DARK" };
		}
		return new String[] { "Font.SIZE_SMALL", "Font.SIZE_MEDIUM", "Font.SIZE_LARGE" };
	}

	public int[] getChoiceValues(String key) {
		if (key.equals(BACKGROUND_KEY)) {
			return new int[] { BRIGHT, DARK };
		}
		return new int[] { Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE };
	}

	public int getSelectedValue(String key) {
		return key.equals(BACKGROUND_KEY) ? background : fontSize;
	}

	public void setSelectedValue(String key, int value) {
		if (key.equals(BACKGROUND_KEY)) {
			background = value;
		} else {
			fontSize = value;
		}
	}

	public void write(DataOutputStream out) throws IOException {
		out.writeInt(background);
		out.writeInt(fontSize);
	}

	public void read(DataInputStream in) throws IOException {
		background = in.readInt();
		fontSize = in.readInt();
	}
}
