package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;

import com.dramelio.rosario.Storable;

/**
 * The Luz de Fundo option: Sim keeps the backlight on, Não lets it go out.
 */
public final class DeviceControl implements Settings, Storable {
	private static final String BACKLIGHT_KEY = "BACKLIGHT";

	private int backlight = 0;

	private Display display;

	public DeviceControl(Display display) {
		this.display = display;
	}

	public String[] getOptionKeys() {
		return new String[] { BACKLIGHT_KEY };
	}

	public String[] getTitleKeys() {
		return getOptionKeys();
	}

	public String[] getChoiceLabels(String key) {
		return new String[] { "ON", "OFF" };
	}

	public int[] getChoiceValues(String key) {
		return new int[] { 1, 0 };
	}

	public int getSelectedValue(String key) {
		return backlight;
	}

	public void setSelectedValue(String key, int value) {
		backlight = value;
		display.flashBacklight(backlight == 1 ? Integer.MAX_VALUE : 0);
	}

	public void write(DataOutputStream out) throws IOException {
		out.writeInt(backlight);
	}

	public void read(DataInputStream in) throws IOException {
		setSelectedValue(BACKLIGHT_KEY, in.readInt());
	}
}
