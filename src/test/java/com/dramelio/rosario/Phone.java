package com.dramelio.rosario;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Runs Rosario2 in MicroEmulator and works it as a user of the phone would.
 */
class Phone {
	Rosario2 midlet;

	Phone() {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
				Rosario2.class.getName() });
		midlet = (Rosario2) MIDletBridge.getCurrentMIDlet();
	}

	/** Starts the program again, on the same record store. */
	void restart() {
		midlet = new Rosario2();
	}

	Displayable shown() throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		done.await(5, TimeUnit.SECONDS);
		return Display.getDisplay(midlet).getCurrent();
	}

	String title() throws InterruptedException {
		return shown().getTitle();
	}

	private DisplayAccess access() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	/** Picks an entry of the list shown. */
	void choose(int index) throws InterruptedException {
		List list = (List) shown();
		list.setSelectedIndex(index, true);
		access().commandAction(List.SELECT_COMMAND, list);
	}

	/** Whether the screen shown offers the command with that label. */
	Command command(String label) throws Exception {
		Displayable d = shown();
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Vector all = (Vector) commands.invoke(d);
		for (int i = 0; i < all.size(); i++) {
			if (((Command) all.elementAt(i)).getLabel().equals(label)) {
				return (Command) all.elementAt(i);
			}
		}
		return null;
	}

	void press(String label) throws Exception {
		access().commandAction(command(label), shown());
	}

	void key(int gameAction) throws InterruptedException {
		access().keyPressed(((Canvas) shown()).getKeyCode(gameAction));
		shown();
	}

	/** Paints the canvas shown and tells what it drew. */
	Screen screen() throws InterruptedException {
		Canvas canvas = (Canvas) shown();
		Screen screen = new Screen(new J2SEMutableImage(canvas.getWidth(), canvas.getHeight()));
		((ReadingCanvas) canvas).paint(screen);
		return screen;
	}

	/** Presses Próximo that many times. */
	void next(int times) throws Exception {
		for (int i = 0; i < times; i++) {
			press("Próximo");
		}
	}

	/**
	 * Records the text drawn from the top of the screen down; a line broken at a space goes on
	 * in the next, other lines end with a newline.
	 */
	static class Screen extends J2SEDisplayGraphics {
		String text = "";

		Font font;

		BufferedImage pixels;

		Screen(J2SEMutableImage image) {
			super(clipped(image), image);
			pixels = (BufferedImage) image.getImage();
		}

		private static Graphics2D clipped(J2SEMutableImage image) {
			Graphics2D g = (Graphics2D) image.getImage().getGraphics();
			g.setClip(0, 0, image.getWidth(), image.getHeight());
			return g;
		}

		public void drawString(String s, int x, int y, int anchor) {
			font = getFont();
			if (y >= 0) {
				text += s.endsWith(" ") ? s : s + "\n";
			}
			super.drawString(s, x, y, anchor);
		}
	}
}
