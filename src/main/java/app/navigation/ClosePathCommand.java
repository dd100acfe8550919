package app.navigation;

import android.content.Context;
import android.os.Bundle;

import a0.h_2;
import a0.v_2;

/**
 * Makes the back stack entry for a destination reached by navigating.
 */
public final class ClosePathCommand {
    private ClosePathCommand() {
    }

    /**
     * The entry for destination with its arguments. The host's lifecycle state and view model store
     * are not kept on the entry.
     */
    public static h_2 create(Context context, v_2 destination, Bundle args, Object hostLifecycleState,
            Object viewModelStoreProvider) {
        return new h_2(destination, args);
    }
}
