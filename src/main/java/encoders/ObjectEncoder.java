package encoders;

import java.io.IOException;

/**
 * Writes an object as fields, into an {@link ObjectEncoderContext}.
 */
public interface ObjectEncoder extends Encoder {
    void encode(Object value, ObjectEncoderContext context) throws IOException;

    /** The general form: the context must be an object context. */
    @Override
    default void encode(Object value, Object context) throws IOException {
        encode(value, (ObjectEncoderContext) context);
    }
}
