package holder;

import kotlin.Lazy;
import kotlin.LazyKt;

import settings.AppSettings;

/**
 * The app settings ({@link settings.AppSettings}) under the name the card views, the feedback
 * screen and the network helpers use; lazyInstance hands out the one settings object.
 */
public class AppHolder extends state.AppHolder {
    public static final Object instance = AppSettings.LOCK;
    public static final Lazy<AppHolder> lazyInstance = LazyKt.lazy(() -> (AppHolder) AppSettings.get());

    protected AppHolder() {
    }
}
