package encoders;

import java.io.IOException;

/**
 * Writes a value into an encoder context.
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
