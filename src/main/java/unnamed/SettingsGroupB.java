package unnamed;

/**
 * Prayer group 4 with its bead sequence.
 */
public final class SettingsGroupB extends RosaryMysteries {

	SettingsGroupB() {
		groupIndex = 4;

		// Both arrays hold six entries. Only mysteryStart is assigned here; the other keys keep
		// their inherited values.
		prayers = new short[] { 163, 113, 113, 113, 113, 113 };

		repeats = new short[] { 1, 1, 1, 1, 1, 1, };

		mysteryStart = 113;
	}

}
