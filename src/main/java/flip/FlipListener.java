package flip;

/**
 * Set on a FlipView to take part in its flips; the flip view reads the card it belongs to back
 * from the listener.
 */
public interface FlipListener {
}
