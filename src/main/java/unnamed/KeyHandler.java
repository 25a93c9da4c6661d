package unnamed;

/**
 * Receives the key presses of the reading canvas.
 */
public interface KeyHandler {
	void keyPressed(int key);
}
