package unnamed;

/**
 * Makes a new reading of a prayer group; i is the group's index.
 */
public final class ChapletFactory {
	public static ReadingProgress getChaplet(int i) {
		MysteryBase[] groups = { new SettingsGroupD(), new SettingsGroupA(),
				new SettingsGroupE(), new SettingsGroupF(), new SettingsGroupB(),
				new SettingsGroupC() };
		return new ReadingProgress(groups[i]);
	}
}
