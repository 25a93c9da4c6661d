package unnamed;

/**
 * Prayer group 2 with its bead sequence: the Novena do Sagrado Coração de Jesus.
 */
public final class SettingsGroupE extends MysteryBase {

	SettingsGroupE() {
		groupIndex = 2;

		prayers = new short[] { 121, 101, 103, 107, 127, 123, 101, 103,
				107, 127, 125, 101, 103, 107, 127, 133, 131, 129 };

		repeats = new short[] { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1 };
	}

}
