package unnamed;

import javax.microedition.lcdui.Display;

/**
 * The Luz de Fundo option: Sim keeps the backlight on, Não lets it go out.
 */
public final class DeviceControl extends SwitchSettings {
	private Display display;

	public DeviceControl(Display display) {
		super("BACKLIGHT", 0);
		this.display = display;
	}

	public void setSelectedValue(String key, int value) {
		super.setSelectedValue(key, value);
		display.flashBacklight(value == 1 ? Integer.MAX_VALUE : 0);
	}
}
