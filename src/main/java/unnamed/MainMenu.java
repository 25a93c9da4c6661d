package unnamed;

import javax.microedition.lcdui.List;

import com.dramelio.rosario.TextWrapper;

/**
 * The main menu; Rosario2 acts on the selected index: 0 new prayer, 1 resume, 2 options, 3 help.
 */
public final class MainMenu extends List {
	public MainMenu() {
		super(TextWrapper.getString((short) 7), List.IMPLICIT);
		Translator translator = new Translator();
		append(translator.translate("NEW"), null);
		append(translator.translate("RESUME"), null);
		append(translator.translate("OPTIONS"), null);
		append(translator.translate("HELP"), null);
	}
}
