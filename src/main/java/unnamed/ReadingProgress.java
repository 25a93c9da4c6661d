package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import com.dramelio.rosario.ConfigStore;
import com.dramelio.rosario.Storable;
import com.dramelio.rosario.TextWrapper;

/**
 * One reading of one prayer group: at the repetition step of the prayer at index prayer. An empty
 * one, from the default constructor, holds no group and only carries what RecordStorage loads.
 */
public class ReadingProgress implements Storable {
	public static final String CHAPLET_KEY = "CHAPLET";

	private MysteryBase group;

	private ConfigStore config;

	private int chaplet = -1;

	private int prayer = 0;

	private int step = 0;

	private int category = 0;

	public ReadingProgress() {
	}

	public ReadingProgress(MysteryBase group) {
		this.group = group;
		chaplet = group.groupIndex;
		if (group instanceof RosaryMysteries) {
			selectVariant(((RosaryMysteries) group).getDayIndex());
		}
	}

	public void setConfig(ConfigStore config) {
		this.config = config;
	}

	/** The chaplet's index for CHAPLET_KEY, negative when none is held. */
	public int getIndex(String key) {
		return CHAPLET_KEY.equals(key) ? chaplet : -1;
	}

	public String getVariantsTitle() {
		return group instanceof RosaryMysteries ? ((RosaryMysteries) group).getTitle() : null;
	}

	public String[] getVariants() {
		return ((RosaryMysteries) group).getCategoryNames();
	}

	public int getSelectedVariant() {
		return category;
	}

	public void selectVariant(int variant) {
		category = variant;
		group.category = variant;
	}

	public String getTitle() {
		RosaryMysteries mysteries = getMystery();
		return mysteries != null ? mysteries.getMysteryTitle()
				: TextWrapper.getString((short) (group.prayers[prayer] + 1));
	}

	public String getText() {
		RosaryMysteries mysteries = getMystery();
		return mysteries != null ? mysteries.getPassage()
				: TextWrapper.getString(group.prayers[prayer]);
	}

	/** The repetition number of a prayer said more than once, else 0. */
	public int getCount() {
		return group.repeats[prayer] > 1 ? step + 1 : 0;
	}

	public int getDecade() {
		return countUpToPrayer(group.decadeStart);
	}

	public boolean showsDecade() {
		return getDecade() > 0 && countUpToPrayer(group.decadesEnd) == 0;
	}

	/**
	 * Moves to the next prayer. Vibrates at the end of a decade; false when the reading is at its
	 * last prayer.
	 */
	public boolean next() {
		if (step + 1 < group.repeats[prayer]) {
			step++;
		} else if (prayer + 1 < group.prayers.length) {
			prayer++;
			step = 0;
		}
		if (group.prayers[prayer] == group.countedPrayer
				&& step + 1 == group.repeats[prayer] && showsDecade()) {
			config.vibrate();
		}
		return prayer + 1 < group.prayers.length || step + 1 < group.repeats[prayer];
	}

	/** Moves to the previous prayer, to its last repetition. */
	public void previous() {
		if (step > 0) {
			step--;
		} else if (prayer > 0) {
			prayer--;
			step = group.repeats[prayer] - 1;
		}
	}

	/** Takes the prayer, repetition and category of a loaded reading of the same chaplet. */
	public void restore(ReadingProgress loaded) {
		prayer = loaded.prayer;
		step = loaded.step;
		selectVariant(loaded.category);
	}

	public void write(DataOutputStream out) throws IOException {
		out.writeInt(chaplet);
		out.writeInt(prayer);
		out.writeInt(step);
		out.writeInt(category);
	}

	public void read(DataInputStream in) throws IOException {
		chaplet = in.readInt();
		prayer = in.readInt();
		step = in.readInt();
		category = in.readInt();
	}

	/** The mystery group when the current prayer opens a mystery, with its mystery set. */
	private RosaryMysteries getMystery() {
		if (!(group instanceof RosaryMysteries) || group.prayers[prayer] != group.mysteryStart) {
			return null;
		}
		group.mystery = countUpToPrayer(group.mysteryStart);
		return (RosaryMysteries) group;
	}

	private int countUpToPrayer(short key) {
		int count = 0;
		for (int i = 0; i <= prayer; i++) {
			if (group.prayers[i] == key) {
				count++;
			}
		}
		return count;
	}
}
