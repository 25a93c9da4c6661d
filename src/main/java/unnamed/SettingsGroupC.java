package unnamed;

/**
 * Prayer group 5 with its bead sequence.
 */
public final class SettingsGroupC extends MysteryBase {

	SettingsGroupC() {
		groupIndex = 5;

		// Both arrays hold three entries, and no key fields are assigned here.
		prayers = new short[] { 157, 161, 159 };

		repeats = new short[] { 1, 1, 1, };
	}

}
