package manager;

import android.content.Context;

/**
 * The one shared manager of the process, bound to the application context.
 */
public final class SharedManager {
    public final Context context;
    public final boolean debug;

    public SharedManager(Context context, boolean debug) {
        this.context = context;
        this.debug = debug;
    }
}
