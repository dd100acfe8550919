package listener;

/**
 * Marks a listener of clicks on the more-apps screen.
 */
public interface ClickListener {
}
