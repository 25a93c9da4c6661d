/*
 * Builds a read-only help screen titled with text entry 162, holding three labelled text items
 * whose labels and bodies come from numbered TextWrapper entries.
 */
package com.dramelio.rosario;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public final class HelpForm extends Form {
	public HelpForm() {
		// The Form starts with an empty title, which is replaced on the next line.
		super("");
		this.setTitle(TextWrapper.getString((short) 162));
		this.append(new StringItem(TextWrapper.getString((short) 162), TextWrapper.getString((short) 161)));
		this.append(new StringItem(TextWrapper.getString((short) 158), TextWrapper.getString((short) 157)));
		this.append(new StringItem(TextWrapper.getString((short) 160), TextWrapper.getString((short) 159)));
	}
}
