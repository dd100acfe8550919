/* Stand-in for androidx.appcompat.view.WindowCallbackWrapper (package renamed g by R8): a
 * Window.Callback that hands every call on to the wrapped callback a. */
package g;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * Unlike the AppCompat class, onProvideKeyboardShortcuts and onPointerCaptureChanged are not
 * overridden here, so the interface's empty defaults run and the wrapped callback never receives
 * those calls.
 */
public class WindowCallbackWrapper implements Window.Callback {
    /** The wrapped callback. */
    public final Window.Callback a;

    public WindowCallbackWrapper(Window.Callback wrapped) {
        if (wrapped == null) {
            throw new IllegalArgumentException("Window callback may not be null");
        }
        this.a = wrapped;
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event) { return a.dispatchKeyEvent(event); }
    @Override public boolean dispatchKeyShortcutEvent(KeyEvent event) { return a.dispatchKeyShortcutEvent(event); }
    @Override public boolean dispatchTouchEvent(MotionEvent event) { return a.dispatchTouchEvent(event); }
    @Override public boolean dispatchTrackballEvent(MotionEvent event) { return a.dispatchTrackballEvent(event); }
    @Override public boolean dispatchGenericMotionEvent(MotionEvent event) { return a.dispatchGenericMotionEvent(event); }
    @Override public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) { return a.dispatchPopulateAccessibilityEvent(event); }
    @Override public View onCreatePanelView(int featureId) { return a.onCreatePanelView(featureId); }
    @Override public boolean onCreatePanelMenu(int featureId, Menu menu) { return a.onCreatePanelMenu(featureId, menu); }
    @Override public boolean onPreparePanel(int featureId, View view, Menu menu) { return a.onPreparePanel(featureId, view, menu); }
    @Override public boolean onMenuOpened(int featureId, Menu menu) { return a.onMenuOpened(featureId, menu); }
    @Override public boolean onMenuItemSelected(int featureId, MenuItem item) { return a.onMenuItemSelected(featureId, item); }
    @Override public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) { a.onWindowAttributesChanged(attrs); }
    @Override public void onContentChanged() { a.onContentChanged(); }
    @Override public void onWindowFocusChanged(boolean hasFocus) { a.onWindowFocusChanged(hasFocus); }
    @Override public void onAttachedToWindow() { a.onAttachedToWindow(); }
    @Override public void onDetachedFromWindow() { a.onDetachedFromWindow(); }
    @Override public void onPanelClosed(int featureId, Menu menu) { a.onPanelClosed(featureId, menu); }
    @Override public boolean onSearchRequested() { return a.onSearchRequested(); }
    @Override public boolean onSearchRequested(SearchEvent searchEvent) { return a.onSearchRequested(searchEvent); }
    @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) { return a.onWindowStartingActionMode(callback); }
    @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) { return a.onWindowStartingActionMode(callback, type); }
    @Override public void onActionModeStarted(ActionMode mode) { a.onActionModeStarted(mode); }
    @Override public void onActionModeFinished(ActionMode mode) { a.onActionModeFinished(mode); }
}
