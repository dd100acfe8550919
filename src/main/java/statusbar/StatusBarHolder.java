package statusbar;

import android.view.View;
import android.view.Window;

/**
 * The status bar appearance saved while a slide covers the screen: whether the bar had light
 * (dark-icon) appearance, and the window and view to give it back to (null: nothing saved).
 */
public final class StatusBarHolder {
    public Boolean lightStatus;
    public View view;
    public Window window;
}
