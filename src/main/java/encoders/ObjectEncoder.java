package encoders;

/**
 * Writes an object as fields.
 */
public interface ObjectEncoder extends Encoder {
}
