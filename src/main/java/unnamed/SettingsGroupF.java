package unnamed;

/**
 * Prayer group 3 with its bead sequence: the Terço do Espírito Santo.
 */
public final class SettingsGroupF extends MysteryBase {

	SettingsGroupF() {
		groupIndex = 3;

		prayers = new short[] { 165, 135, 137, 139, 141, 143, 145, 147,
				149, 151 };

		repeats = new short[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
	}

}
