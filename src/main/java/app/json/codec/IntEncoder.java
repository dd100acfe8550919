package app.json.codec;

import java.io.IOException;

/**
 * Writes an object that has no registered encoder.
 */
public interface IntEncoder {
    void encode(Object value, Object context) throws IOException;
}
