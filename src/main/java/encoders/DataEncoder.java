package encoders;

import java.io.IOException;

/**
 * Writes the fields of an object; it is the context object encoders write into.
 */
public interface DataEncoder extends ObjectEncoderContext {
    @Override
    DataEncoder add(FieldDescriptor field, Object value) throws IOException;

    @Override
    DataEncoder add(FieldDescriptor field, long value) throws IOException;
}
