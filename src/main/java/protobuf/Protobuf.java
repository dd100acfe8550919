package protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field of an encoded message with its protobuf field number; ProtobufConfig is its
 * runtime instance.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
