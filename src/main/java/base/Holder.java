package base;

import android.content.Context;

import agc.Decrypter;

/**
 * Holds the decrypter of one resource file of the AGC configuration, made on first read: the
 * flexible kind (mode 1), which uses the file's crypto component and falls back to the fixed key
 * parts when it has none.
 */
public final class Holder {
    private final Context context;
    private final String path;
    private Object value;

    public Holder(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public synchronized Object getValue() {
        if (value == null) {
            value = new Decrypter(1, context, path);
        }
        return value;
    }
}
