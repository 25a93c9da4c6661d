package com.dramelio.rosario;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.SwitchSettings;
import unnamed.Translator;

/**
 * The Vibraçao option: whether the phone vibrates at the end of a decade.
 */
public class ConfigStore extends SwitchSettings {
	private MIDlet listener;

	public ConfigStore() {
		super("VIBRA", 1);
	}

	/**
	 * OptionsForm translates this option's title and labels, so nothing here needs the translator.
	 */
	public void setTranslator(Translator translator) {
	}

	/**
	 * The MIDlet whose Display vibrates.
	 */
	public void setListener(MIDlet listener) {
		this.listener = listener;
	}

	public void vibrate() {
		if (value == 1) {
			Display.getDisplay(listener).vibrate(800);
		}
	}
}
