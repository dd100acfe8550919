/*
 * Writes a single value to a ValueEncoderContext, such as JsonValueWriter, as either a string or a
 * boolean, chosen by kind.
 */
package app.json.codec;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueWriter implements ValueEncoder {
    public final int kind;

    public ValueWriter(int kind) {
        this.kind = kind;
    }

    // Kind 0 writes the value as a string, any other kind as a boolean.
    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of the wrong type fails the cast with ClassCastException; a null value under a
        // non-zero kind throws NullPointerException when it is unboxed.
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) context).add((String) value);
                return;
            default:
                ((ValueEncoderContext) context).add(((Boolean) value).booleanValue());
                return;
        }
    }
}
