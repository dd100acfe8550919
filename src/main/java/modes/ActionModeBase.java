package modes;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * The app's own action mode (the contextual bar over the toolbar); ActionModeAdapter shows one to
 * the framework's ActionMode.Callback.
 */
public abstract class ActionModeBase {
    /** Whatever the caller attached to the mode. */
    public Object tag;

    public abstract void finish();

    public abstract void invalidate();

    public abstract Menu getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence title);

    public abstract CharSequence getSubtitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract View getCustomView();

    public abstract void setCustomView(View view);
}
