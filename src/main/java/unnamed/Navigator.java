package unnamed;

/**
 * Returns to a menu and stores changed settings; Rosario2 and the options menu implement it.
 */
public interface Navigator {
	void displayMain();

	void serializeConfigurable(Settings conf);
}
