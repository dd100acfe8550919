package protobuf;

/**
 * How a protobuf field writes its integers.
 */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
