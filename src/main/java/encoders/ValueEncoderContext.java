package encoders;

import java.io.IOException;

/**
 * The context a value encoder writes its object into, as one value.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
