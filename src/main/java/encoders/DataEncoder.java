package encoders;

import java.io.IOException;

/**
 * Writes the fields of an object.
 */
public interface DataEncoder {
    DataEncoder add(FieldDescriptor field, Object value) throws IOException;

    DataEncoder add(FieldDescriptor field, long value) throws IOException;
}
