/*
 * A single on/off option under one key, stored in a record as one int. The labels and values are
 * the same whatever key is passed.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import com.dramelio.rosario.Storable;

/**
 * One option, under the given key, with the choices Sim (1) and Não (0), stored in one record.
 */
public abstract class SwitchSettings implements Settings, Storable {
	private final String key;

	protected int value;

	protected SwitchSettings(String key, int value) {
		this.key = key;
		this.value = value;
	}

	public String[] getOptionKeys() {
		return new String[] { key };
	}

	public String[] getTitleKeys() {
		return getOptionKeys();
	}

	/**
	 * The positions pair up with getChoiceValues: "ON" is 1 and "OFF" is 0.
	 */
	public String[] getChoiceLabels(String key) {
		return new String[] { "ON", "OFF" };
	}

	public int[] getChoiceValues(String key) {
		return new int[] { 1, 0 };
	}

	public int getSelectedValue(String key) {
		return value;
	}

	public void setSelectedValue(String key, int value) {
		this.value = value;
	}

	public void write(DataOutputStream out) throws IOException {
		out.writeInt(value);
	}

	/**
	 * Goes through setSelectedValue, so a subclass that acts on a change, as DeviceControl does
	 * with the backlight, also acts on a loaded value.
	 */
	public void read(DataInputStream in) throws IOException {
		setSelectedValue(key, in.readInt());
	}
}
