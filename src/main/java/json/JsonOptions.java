package json;

import java.util.HashMap;

import app.json.codec.IntEncoder;

/**
 * How the log JSON is written: encoders by class for objects and for plain values, the encoder
 * used when neither knows a class, and whether null fields are written.
 */
public final class JsonOptions {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final IntEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonOptions(HashMap objectEncoders, HashMap valueEncoders, IntEncoder fallbackEncoder, boolean ignoreNulls) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }
}
