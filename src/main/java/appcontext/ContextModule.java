package appcontext;

import android.content.Context;

/**
 * Supplies the application context to the event scheduler's factories.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
