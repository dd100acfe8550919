/*
 * Streams Java values as JSON through an Android JsonWriter over the given BufferedWriter.
 * writeValue picks the output form from the runtime type. For plain objects it hands itself, as
 * DataEncoder and ValueEncoderContext, to a registered encoder, which calls back into the add
 * methods to write named fields or bare values. writeField and writeValue call each other for map
 * entries and nested values. Callers must keep JsonWriter's nesting order, with a name before each
 * value inside an object.
 */
package app.json.codec;

import encoders.DataEncoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements DataEncoder, ValueEncoderContext {
    /**
     * Class-to-ValueEncoder map, tried only after typeAdapters misses; its encoders write a single
     * value with no surrounding braces.
     */
    public final HashMap fallbackAdapters;
    public final JsonWriter jsonWriter;
    /**
     * checkOpen throws only when this flag is false.
     */
    public final boolean lenient = true;
    /**
     * Encoder for objects that neither map nor the built-in cases cover.
     */
    public final IntEncoder objectAdapter;
    /**
     * Affects named fields only; nulls inside arrays, inside collections or at the top level are
     * still written as JSON null.
     */
    public final boolean serializeNulls;
    /**
     * Class-to-ObjectEncoder map; on a hit, writeValue wraps the encoder's output in braces.
     */
    public final HashMap typeAdapters;

    public JsonValueWriter(BufferedWriter writer, HashMap objectEncoders, HashMap valueEncoders, IntEncoder objectEncoder, boolean serializeNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.typeAdapters = objectEncoders;
        this.fallbackAdapters = valueEncoders;
        this.objectAdapter = objectEncoder;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public final DataEncoder add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        String name = fieldDescriptor.name;
        checkOpen();
        this.jsonWriter.name(name);
        checkOpen();
        this.jsonWriter.value(value);
        return this;
    }

    public final void checkOpen() {
        if (!this.lenient) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final DataEncoder add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        writeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkOpen();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        checkOpen();
        this.jsonWriter.value(str);
        return this;
    }

    // With serializeNulls set, null values leave the field out entirely.
    public final JsonValueWriter writeField(Object obj, String str) throws IOException {
        boolean skipNulls = this.serializeNulls;
        JsonWriter jsonWriter = this.jsonWriter;
        if (skipNulls) {
            if (obj == null) {
                return this;
            }
            checkOpen();
            jsonWriter.name(str);
            writeValue(obj);
        } else {
            checkOpen();
            jsonWriter.name(str);
            if (obj == null) {
                jsonWriter.nullValue();
            } else {
                writeValue(obj);
            }
        }
        return this;
    }

    /**
     * Order matters: the Number test comes before the array test so boxed numbers stay numbers,
     * and both registered maps are checked before Enum so a registered encoder overrides the enum
     * name.
     */
    public final JsonValueWriter writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                // Flag 2 is Base64.NO_WRAP, so a byte array becomes one unbroken Base64 string
                // rather than an array of numbers.
                jsonWriter.value(Base64.encodeToString(bytes, 2));
            } else {
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    int[] ints = (int[]) obj;
                    int length = ints.length;
                    for (int i = 0; i < length; i++) {
                        jsonWriter.value(ints[i]);
                    }
                } else if (obj instanceof long[]) {
                    long[] longs = (long[]) obj;
                    int length2 = longs.length;
                    for (int i2 = 0; i2 < length2; i2++) {
                        long value = longs[i2];
                        checkOpen();
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof double[]) {
                    double[] doubles = (double[]) obj;
                    int length3 = doubles.length;
                    for (int i3 = 0; i3 < length3; i3++) {
                        jsonWriter.value(doubles[i3]);
                    }
                } else if (obj instanceof boolean[]) {
                    boolean[] booleans = (boolean[]) obj;
                    int length4 = booleans.length;
                    for (int i4 = 0; i4 < length4; i4++) {
                        jsonWriter.value(booleans[i4]);
                    }
                } else if (obj instanceof Number[]) {
                    // Number[] and other object arrays recurse per element, so null elements come
                    // out as JSON null.
                    Number[] numbers = (Number[]) obj;
                    int length5 = numbers.length;
                    for (int i5 = 0; i5 < length5; i5++) {
                        writeValue(numbers[i5]);
                    }
                } else {
                    Object[] objects = (Object[]) obj;
                    int length6 = objects.length;
                    for (int i6 = 0; i6 < length6; i6++) {
                        writeValue(objects[i6]);
                    }
                }
                jsonWriter.endArray();
            }
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            jsonWriter.endArray();
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Map values go through writeField, so null map values follow the serializeNulls rule,
            // unlike array elements.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    // A non-String key fails the cast and is reported as an EncodingException that
                    // names the key and its type.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
        } else {
            Class<?> cls = obj.getClass();
            // The lookup is by exact runtime class, so a subclass of a registered class misses and
            // falls through.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.typeAdapters.get(cls);
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
            } else {
                Class<?> cls2 = obj.getClass();
                ValueEncoder valueEncoder = (ValueEncoder) this.fallbackAdapters.get(cls2);
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                } else if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    checkOpen();
                    jsonWriter.value(name);
                } else {
                    jsonWriter.beginObject();
                    this.objectAdapter.encode(obj, this);
                    throw null;
                }
            }
        }
        return this;
    }
}
