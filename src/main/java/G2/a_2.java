package G2;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

import protobuf.ProtobufDataEncoder;

/**
 * The protobuf encoder's object encoders, merged by R8 into one class (kind 1: a map entry, written as a nested
 * message with the key under tag 1 and the value under tag 2; any other kind: the fallback for a type with no
 * encoder, which refuses it).
 */
public final class a_2 implements ObjectEncoder {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, ObjectEncoderContext context) throws IOException {
        if (kind == 1) {
            Map.Entry entry = (Map.Entry) obj;
            context.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
            context.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
            return;
        }
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
