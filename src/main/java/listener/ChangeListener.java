package listener;

/**
 * Marks a listener of changes on the more-apps screen.
 */
public interface ChangeListener {
}
