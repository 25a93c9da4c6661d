/*
 * A list of option pages that is also the Navigator those pages return to. Choosing an entry shows
 * the Form added at the same position, and any other command hands control back to the navigator
 * given at construction. Setting changes pass straight through to that navigator.
 */
package com.dramelio.rosario;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import unnamed.Navigator;
import unnamed.Settings;
import unnamed.Translator;

/**
 * Lists the option pages; forms.elementAt(i) is the page labelled labels.elementAt(i). Its pages
 * return here, and Voltar returns to the main navigator.
 */
public class OptionsMenu extends List implements CommandListener, Navigator {
	/**
	 * The selected list index is used directly as the index into this vector, so the list's
	 * entries must be in the same order as the pages passed to addPage.
	 */
	public Vector forms = new Vector();

	public Vector labels = new Vector();

	private Navigator navigator;

	private Display display;

	public OptionsMenu(Navigator navigator, Translator translator, Display display) {
		super(translator.translate("OPTIONS"), List.IMPLICIT);
		this.navigator = navigator;
		this.display = display;
		addCommand(new Command(translator.translate("BACK"), Command.BACK, 1));
		setCommandListener(this);
	}

	public void addPage(Form form, String label) {
		forms.addElement(form);
		labels.addElement(label);
	}

	/**
	 * Any command other than the implicit selection, including the BACK one added above, returns
	 * to the main navigator.
	 */
	public void commandAction(Command command, Displayable displayable) {
		if (command == List.SELECT_COMMAND) {
			display.setCurrent((Form) forms.elementAt(getSelectedIndex()));
		} else {
			navigator.displayMain();
		}
	}

	/**
	 * Pages call this to come back to this list of options rather than to the main menu.
	 */
	public void displayMain() {
		display.setCurrent(this);
	}

	public void serializeConfigurable(Settings conf) {
		navigator.serializeConfigurable(conf);
	}
}
