/*
 * Holds a single field tag as an implementation of the Protobuf annotation type, so descriptors
 * can carry tag numbers at runtime; the integer encoding is always IntEncoding.DEFAULT and is not
 * stored.
 */
package protobuf;

/**
 * Runtime instance of the {@link Protobuf} annotation.
 */
public final class ProtobufConfig implements Protobuf {

    public final int tag;

    public ProtobufConfig(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        ProtobufConfig other = (ProtobufConfig) obj;
        // Both encodings are the same constant, so equality comes down to comparing tags: two
        // configs with tag 1 are equal.
        return this.tag == other.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    @Override
    public final int hashCode() {
        // Depends only on tag, mixed with fixed constants, so configs that are equal by tag also
        // hash alike.
        return ((0xDE0D66 ^ tag) + (IntEncoding.DEFAULT.hashCode() ^ 0x79AD669E));
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
