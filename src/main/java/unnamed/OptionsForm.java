/*
 * Builds an options screen with one exclusive choice group per setting that Settings reports, with
 * titles and labels passed through Translator. Three arrays indexed alike (optionKeys,
 * optionValues and choiceGroups) tie each on-screen group to its setting key and to the int value
 * behind each label. On creation the form preselects the stored values. Save writes the chosen
 * values back, has Navigator persist the settings and returns to the main screen, while Back
 * returns without writing.
 */
package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class OptionsForm extends Form implements CommandListener {

	private Command saveCommand;

	private Command backCommand;

	private Navigator navigator;

	private Settings settings;

	private Translator translator;

	private ChoiceGroup[] choiceGroups = null;

	/**
	 * One row per option, parallel to that option's labels: entry j is the value stored when label
	 * j is chosen.
	 */
	private int[][] optionValues = null;

	private String[] optionKeys;

	private static String optionsTitleKey = "OPTIONS";

	private static String saveLabelKey = "SAVE";

	private static String backLabelKey = "BACK";

	public OptionsForm(Navigator navigator, Settings settings,
			Translator translator) {
		super(translator.translate(optionsTitleKey));
		this.settings = settings;
		this.navigator = navigator;
		this.translator = translator;

		this.optionKeys = settings.getOptionKeys();
		String[] titles = settings.getTitleKeys();
		// Both arrays are sized from optionKeys, and titles is read at the same index, so Settings
		// must supply a title for every key.
		choiceGroups = new ChoiceGroup[optionKeys.length];
		optionValues = new int[optionKeys.length][];
		for (int i = 0; i < optionKeys.length; i++) {

			// Populate the choice group for this setting.
			String[] labels = settings.getChoiceLabels(optionKeys[i]);
			optionValues[i] = settings.getChoiceValues(optionKeys[i]);

			// Translate the labels into whatever locale we are
			// using.
			String[] translatedLabels = new String[labels.length];
			for (int j = 0; j < translatedLabels.length; j++) {
				translatedLabels[j] = this.translator.translate(labels[j]);
			}

			// Create the choice group for this setting.
			choiceGroups[i] = new ChoiceGroup(this.translator
					.translate(titles[i]), Choice.EXCLUSIVE, translatedLabels,
					null);

			// Append the choice group to the options form.
			append(choiceGroups[i]);
		}
		// Select the choices that are currently set for each option.
		selectCurrentValues();

		saveCommand = new Command(translator.translate(saveLabelKey),
				Command.OK, 0);
		backCommand = new Command(translator.translate(backLabelKey),
				Command.BACK, 0);
		addCommand(saveCommand);
		addCommand(backCommand);
		setCommandListener(this);
	}

	public final void commandAction(Command command, Displayable displayable) {
		// Settings are updated before serializing so the persisted copy holds the new choices; any
		// other command is ignored.
		if (command == saveCommand) {
			updateSettings();
			navigator.serializeConfigurable(settings);
			navigator.displayMain();
		} else if (command == backCommand) {
			navigator.displayMain();
		}
	}

	/**
	 * Compares each option's stored value with its value row and selects the matching index; with
	 * duplicate values the last match wins, and with no match the group keeps its default
	 * selection.
	 */
	private void selectCurrentValues() {
		for (int i = 0; i < choiceGroups.length; i++) {
			int selectedValue = settings.getSelectedValue(optionKeys[i]);
			for (int j = 0; j < optionValues[i].length; j++) {
				if (selectedValue == optionValues[i][j]) {
					choiceGroups[i].setSelectedIndex(j, true);
				}
			}
		}
	}

	/**
	 * Maps each group's selected index back through optionValues, so with values {2, 4} picking
	 * the second label stores 4.
	 */
	private void updateSettings() {
		for (int i = 0; i < choiceGroups.length; i++) {
			int selectedIndex = choiceGroups[i].getSelectedIndex();
			settings.setSelectedValue(optionKeys[i],
					optionValues[i][selectedIndex]);
		}
	}
}
