package unnamed;

/**
 * Options shown by OptionsForm: for each option key a title key, the label keys of its choices,
 * the stored value behind each label, and the value now chosen.
 */
public interface Settings {
	String[] getOptionKeys();

	String[] getTitleKeys();

	String[] getChoiceLabels(String key);

	int[] getChoiceValues(String key);

	int getSelectedValue(String key);

	void setSelectedValue(String key, int value);
}
