package unnamed;

/**
 * Prayer group 0 with its bead sequence: the Rosário.
 */
public final class SettingsGroupD extends RosaryMysteries {

	SettingsGroupD() {
		groupIndex = 0;

		// The opening prayers, then five decades of mystery, Pai Nosso, ten Ave Maria and Glória.
		prayers = new short[] { 153, 105, 101, 103, 107, 113, 101, 103,
				155, 113, 101, 103, 155, 113, 101, 103, 155, 113, 101, 103, 155,
				113, 101, 103, 155, 131, 111 };

		repeats = new short[] { 1, 1, 1, 3, 1, 1, 1, 10, 1, 1, 1, 10, 1,
				1, 1, 10, 1, 1, 1, 10, 1, 1, 1, 10, 1, 1, 1 };

		decadeStart = 113;

		decadesEnd = 131;

		mysteryStart = 113;

		countedPrayer = 103;
	}

}
