package unnamed;

/**
 * A prayer group: prayers[i] is the TextWrapper id of a prayer's text (its heading is the next
 * id), said repeats[i] times in a row. decadeStart opens a decade, decadesEnd closes the decades,
 * mysteryStart opens a mystery and countedPrayer is the decade's counted prayer; a key left 0
 * matches no prayer.
 */
public abstract class MysteryBase {
	int groupIndex;

	short[] prayers;

	short[] repeats;

	short decadeStart, decadesEnd, mysteryStart, countedPrayer;

	/** The chosen category of mysteries, 0 to 3. */
	int category;

	/** The current mystery, 1 to 5. */
	int mystery;
}
