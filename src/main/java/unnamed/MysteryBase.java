package unnamed;

/**
 * A prayer group: encodedChars[i] is the TextWrapper id of a prayer's text (its heading is the
 * next id), said encodedSteps[i] times in a row. keyA opens a decade, keyB closes the decades,
 * keyC opens a mystery and keyD is the decade's counted prayer; a key left 0 matches no prayer.
 */
public abstract class MysteryBase {
	int groupIndex;

	short[] encodedChars;

	short[] encodedSteps;

	short keyA, keyB, keyC, keyD;

	/** The chosen category of mysteries, 0 to 3. */
	int category;

	/** The current mystery, 1 to 5. */
	int mystery;
}
