package protobuf;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * The value context of the protobuf encoder: a value encoder writes its object as the one value
 * of field c. a = a value was written already (a second one is an error), b = empty values are
 * left out.
 */
public final class ProtobufValueEncoderContext implements ValueEncoderContext {
    public boolean a;
    public boolean b;
    public FieldDescriptor c;
    public final ProtobufDataEncoder encoder;

    public ProtobufValueEncoderContext(ProtobufDataEncoder encoder) {
        this.encoder = encoder;
    }

    private void checkNotUsed() {
        if (this.a) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.a = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        checkNotUsed();
        this.encoder.encodeValue(this.c, value, this.b);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        checkNotUsed();
        this.encoder.encodeInt(this.c, value ? 1 : 0, this.b);
        return this;
    }
}
