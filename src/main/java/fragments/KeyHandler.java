package fragments;

import android.view.KeyEvent;

/**
 * A fragment of the main screen that gets the activity's key presses first and names the title
 * the activity shows while it is attached.
 */
public interface KeyHandler {
    /** The action bar title, or null for the activity's default title. */
    String getTitle();

    /** Returns true when the key is consumed; the activity then stops looking. */
    boolean handleKeyDown(int keyCode, KeyEvent event);
}
