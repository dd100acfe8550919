/*
 * Serializes objects into protocol buffer wire format on an output stream. The add methods and
 * encodeValue pick a wire type by runtime type. Text, byte arrays and nested messages are
 * length-delimited, doubles and floats take fixed 64 or 32 bits, and other numbers, booleans and
 * enums are varints. Nested messages go through encodeWithEncoder, which swaps the shared out
 * field for a moment so the encoder's own add calls can be measured before being written for real.
 * Every field key is the descriptor's tag shifted left three bits, with the wire type in the low
 * bits.
 */
package protobuf;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements ObjectEncoderContext {

    /**
     * Descriptors for map entries, carrying tags 1 and 2 in their Protobuf entries.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    /**
     * Shared by all instances; encodeValue applies it to each map entry as a nested message.
     */
    public static final G2.a_2 mapEncoder = new G2.a_2(1);

    /**
     * Not final, because encodeWithEncoder replaces it during a measuring pass and restores it
     * afterwards.
     */
    public OutputStream out;
    /**
     * Keyed by exact runtime class and read as ObjectEncoder instances, which produce nested
     * length-delimited messages.
     */
    public final HashMap valueEncoders;
    /**
     * Keyed by exact runtime class and read as ValueEncoder instances, which write straight into
     * the current field through innerContext.
     */
    public final HashMap objectEncoders;
    /**
     * Used for any non-null value that no earlier branch of encodeValue handles.
     */
    public final G2.a_2 fallbackEncoder;
    /**
     * One context per encoder, reconfigured before each ValueEncoder call.
     */
    public final ProtobufValueEncoderContext innerContext = new ProtobufValueEncoderContext(this);

    static{
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(Protobuf.class, new ProtobufConfig(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap(keyProperties)));
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(Protobuf.class, new ProtobufConfig(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap(valueProperties)));
    }

    public ProtobufDataEncoder(ByteArrayOutputStream out, HashMap valueEncoders, HashMap objectEncoders, G2.a_2 fallbackEncoder) {
        this.out = out;
        this.valueEncoders = valueEncoders;
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the descriptor has no Protobuf entry, so a field without a tag
     * is never written silently.
     */
    public static int tagOf(FieldDescriptor field) {
        Protobuf annotation = (Protobuf) field.b.get(Protobuf.class);
        if (annotation != null) {
            return ((ProtobufConfig) annotation).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        // A zero value returns before the tag lookup, so a descriptor lacking a Protobuf entry
        // only fails on nonzero values.
        if (j == 0) {
            return this;
        }
        Protobuf annotation = (Protobuf) fieldDescriptor.b.get(Protobuf.class);
        if (annotation != null) {
            // Wire type 0 leaves the low bits clear: tag 2 gives key byte 16.
            this.writeVarint32(((ProtobufConfig) annotation).tag << 3);
            this.writeVarint64(j);
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final void encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        // The value is skipped only when z is true and i is 0; with z false a zero is still
        // written.
        if (!z || i != 0) {
            Protobuf annotation = (Protobuf) fieldDescriptor.b.get(Protobuf.class);
            if (annotation != null) {
                this.writeVarint32(((ProtobufConfig) annotation).tag << 3);
                // A negative int takes five bytes, because writeVarint32 shifts without sign
                // extension.
                this.writeVarint32(i);
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
    }


    public final void encodeValue(FieldDescriptor fieldDescriptor, Object obj, boolean ignoreNullValues) throws IOException {
        // A null value writes nothing, whatever ignoreNullValues says.
        if (obj != null) {
            Class cls;
            if (obj instanceof CharSequence) {
                CharSequence chars = (CharSequence) obj;
                // With ignoreNullValues set, an empty sequence is omitted; otherwise it is written
                // as a key plus a zero length.
                if (!ignoreNullValues || chars.length() != 0) {
                    // Wire type 2: for tag 1 the key byte is 10, followed by the UTF-8 byte count
                    // rather than the character count.
                    this.writeVarint32(tagOf(fieldDescriptor) << 3 | 2);
                    byte[] bytes = chars.toString().getBytes(UTF_8);
                    this.writeVarint32(bytes.length);
                    this.out.write(bytes);
                    return;
                }
                return;
            } else if (obj instanceof Collection) {
                // Elements are written one after another under the same tag with skipping turned
                // off, so zeros and empty strings inside a collection are kept while null elements
                // are still dropped.
                for (Object next : (Collection) obj) {
                    this.encodeValue(fieldDescriptor, next, false);
                }
                return;
            } else if (obj instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    // Each entry becomes its own length-delimited record under this field's tag.
                    this.encodeWithEncoder(mapEncoder, fieldDescriptor, entry, false);
                }
                return;
            } else if (obj instanceof Double) {
                double doubleValue = (Double) obj;
                if (!ignoreNullValues || doubleValue != 0) {
                    this.writeVarint32(tagOf(fieldDescriptor) << 3 | 1);
                    // A fixed 64-bit little-endian value after a key with wire type 1: tag 3 gives
                    // key byte 25.
                    this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                    return;
                }
                return;
            } else if (obj instanceof Float) {
                float floatValue = (Float) obj;
                if (!ignoreNullValues || floatValue != 0) {
                    this.writeVarint32(tagOf(fieldDescriptor) << 3 | 5);
                    // Four little-endian bytes after a key with wire type 5.
                    this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                    return;
                }
                return;
            } else if (obj instanceof Number) {
                // Reached by Integer, Long, Short, Byte and other Number subtypes through
                // longValue, so an int -1 is sign-extended and written as ten varint bytes.
                long longValue = ((Number) obj).longValue();
                if (!ignoreNullValues || longValue != 0) {
                    Protobuf annotation = (Protobuf) fieldDescriptor.b.get(Protobuf.class);
                    if (annotation != null) {
                        this.writeVarint32(((ProtobufConfig) annotation).tag << 3);
                        this.writeVarint64(longValue);
                        return;
                    }
                    throw new EncodingException("Field has no @Protobuf config");
                }
                return;
            } else if (obj instanceof Boolean) {
                int i;
                // true becomes 1 and false 0, so false is omitted when ignoreNullValues is set.
                if (((Boolean) obj).booleanValue()) {
                    i = 1;
                } else {
                    i = 0;
                }
                this.encodeInt(fieldDescriptor, i, ignoreNullValues);
                return;
            } else if (!(obj instanceof byte[])) {
                cls = obj.getClass();
                // The lookup uses getClass, so a subclass of a registered type doesn't match and
                // falls through to the later branches.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.valueEncoders.get(cls);
                if (objectEncoder != null) {
                    this.encodeWithEncoder(objectEncoder, fieldDescriptor, obj, ignoreNullValues);
                    return;
                }
                cls = obj.getClass();
                Encoder valueEncoder = (ValueEncoder) this.objectEncoders.get(cls);
                if (valueEncoder != null) {
                    // The shared context is given this descriptor and flag, and its a flag is
                    // cleared, before the encoder runs.
                    ProtobufValueEncoderContext context = this.innerContext;
                    context.a = false;
                    context.c = fieldDescriptor;
                    context.b = ignoreNullValues;
                    valueEncoder.encode(obj, context);
                    return;
                } else if (obj instanceof s1.c_2) {
                    this.encodeInt(fieldDescriptor, ((s1.c_2) obj).a, true);
                    return;
                } else if (obj instanceof Enum) {
                    // Ordinals go through encodeInt with z true, so ordinal 0 is never written
                    // even when ignoreNullValues is false.
                    this.encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                    return;
                } else {
                    this.encodeWithEncoder(this.fallbackEncoder, fieldDescriptor, obj, ignoreNullValues);
                    return;
                }
            } else {
                byte[] bytes = (byte[]) obj;
                if (!ignoreNullValues || bytes.length != 0) {
                    // Raw bytes use the same wire type 2 layout as strings, with the array length
                    // as the prefix.
                    this.writeVarint32((tagOf(fieldDescriptor) << 3) | 2);
                    this.writeVarint32(bytes.length);
                    this.out.write(bytes);
                    return;
                }
                return;
            }
        }
        return;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Top-level adds always skip default values: nulls, empty strings and arrays, zero numbers
        // and false.
        this.encodeValue(field, value, true);
        return this;
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes again for real.
    public final void encodeWithEncoder(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean ignoreNullValues) throws IOException {
        LengthCountingOutputStream lengthStream = new LengthCountingOutputStream();
        lengthStream.a = 0;
        long j;
        try {
            OutputStream outputStream = this.out;
            // The encoder writes through this object's add methods, which all use out, so pointing
            // out at lengthStream captures the nested bytes without emitting them.
            this.out = lengthStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring in finally keeps the real stream in place even when the encoder
                // throws.
                this.out = outputStream;
            }
            j = lengthStream.a;
        } catch (Throwable th) {
            try {
                // On failure the stream is still closed, and any close error is attached to the
                // original exception as suppressed.
                lengthStream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        lengthStream.close();
        // An empty nested message is dropped only when ignoreNullValues is set; collection
        // elements pass false, so they still appear as a key with a zero length.
        if (ignoreNullValues && j == 0) {
            return;
        }
        this.writeVarint32((tagOf(fieldDescriptor) << 3) | 2);
        this.writeVarint64(j);
        // This second pass must produce the same bytes as the first, or the prefix won't match.
        // Each nesting level repeats both passes, so the innermost message at three levels deep is
        // encoded eight times.
        objectEncoder.encode(obj, this);
    }

    // Base-128 varint, low groups first.
    public final void writeVarint32(int value) throws IOException {
        // Example: 300 writes 0xAC (the low seven bits, 44, plus the continuation bit), then 0x02.
        // -1 takes five bytes, the last being 15, because the unsigned shift brings in zeros.
        while (true) {
            if ((value & -128) == 0) {
                this.out.write(value & 127);
                return;
            } else {
                this.out.write((value & 127) | 128);
                value >>>= 7;
            }
        }
    }

    /**
     * Same scheme over 64 bits; any negative value needs exactly ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while (true) {
            if ((-128 & value) == 0) {
                // Casting to int first changes nothing, because only the low seven bits are kept.
                this.out.write(((int) value) & 127);
                return;
            } else {
                this.out.write((((int) value) & 127) | 128);
                value >>>= 7;
            }
        }
    }

    /**
     * Charset for the string payloads written by encodeValue.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
