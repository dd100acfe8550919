package encoder;

/**
 * The JSON encoder of the log backend's request bodies: options holds the encoders by type and
 * whether nulls are left out (a json.JsonOptions).
 */
public final class ConsumeCallback {
    public final Object options;

    public ConsumeCallback(Object options) {
        this.options = options;
    }
}
