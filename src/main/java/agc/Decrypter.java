package agc;

import android.content.Context;

import common.SharedHelper;

/**
 * The state of one configuration reader: mode 0 reads fixed key parts, any other mode first tries
 * the plugin's key component. cipher is created on first use and kept.
 */
public final class Decrypter {
    public final int mode;
    public final Context context;
    public final String path;
    public SharedHelper cipher;

    public Decrypter(int mode, Context context, String path) {
        this.mode = mode;
        this.context = context;
        this.path = path;
    }
}
