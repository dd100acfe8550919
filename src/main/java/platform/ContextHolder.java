package platform;

import android.content.Context;

/**
 * The app-wide client SharedStore makes once: the context it works in (the application context
 * when there is one) and the flag it was made with.
 */
public final class ContextHolder {
    public final Context context;
    public final boolean flag;

    public ContextHolder(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
