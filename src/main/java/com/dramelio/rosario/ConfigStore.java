package com.dramelio.rosario;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Settings;
import unnamed.Translator;

/**
 * The Vibraçao option: whether the phone vibrates at the end of a decade.
 */
public class ConfigStore implements Settings, Storable {
	private static final String VIBRA_KEY = "VIBRA";

	private int vibra = 1;

	private Translator translator;

	private MIDlet listener;

	public void setTranslator(Translator translator) {
		this.translator = translator;
	}

	/**
	 * The MIDlet whose Display vibrates.
	 */
	public void setListener(MIDlet listener) {
		this.listener = listener;
	}

	public void vibrate() {
		if (vibra == 1) {
			Display.getDisplay(listener).vibrate(800);
		}
	}

	public String[] getOptionKeys() {
		return new String[] { VIBRA_KEY };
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
		return vibra;
	}

	public void setSelectedValue(String key, int value) {
		vibra = value;
	}

	public void write(DataOutputStream out) throws IOException {
		out.writeInt(vibra);
	}

	public void read(DataInputStream in) throws IOException {
		vibra = in.readInt();
	}
}
