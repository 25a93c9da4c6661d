package unnamed;

/**
 * Prayer group 5 with its bead sequence.
 */
public final class SettingsGroupC extends MysteryBase {

	SettingsGroupC() {
		groupIndex = 5;

		// Both arrays hold three entries, and no key fields are assigned here.
		encodedChars = new short[] { 157, 161, 159 };

		encodedSteps = new short[] { 1, 1, 1, };
	}

}
