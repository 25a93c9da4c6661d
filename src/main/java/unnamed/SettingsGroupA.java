/*
 * Sets up prayer group 1 as a sequence of prayer numbers paired by position with repeat counts.
 */
package unnamed;

/**
 * Prayer group 1 with its bead sequence.
 */
public final class SettingsGroupA extends MysteryBase {

	public SettingsGroupA() {
		groupIndex = 1;

		prayers = new short[] { 163, 101, 103, 105, 115, 117, 115, 117,
				115, 117, 115, 117, 115, 117, 119 };

		// Index 5 pairs 117 with 10 repeats; the last entry pairs 119 with 3.
		repeats = new short[] { 1, 1, 1, 1, 1, 10, 1, 10, 1, 10, 1, 10, 1,
				10, 3, };

		decadeStart = 115;

		decadesEnd = 119;

		mysteryStart = 115;

		countedPrayer = 117;
	}

}
