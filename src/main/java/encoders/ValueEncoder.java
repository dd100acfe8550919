package encoders;

/**
 * Writes an object as a single value.
 */
public interface ValueEncoder extends Encoder {
}
