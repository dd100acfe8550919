/*
 * Lets the framework's ActionMode API drive an ActionModeBase by passing each call to the wrapped
 * mode. The adapter keeps no state besides its two fields, so the adapter and the mode never
 * disagree on title, menu or tag.
 */
package modes;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Shows the app's own ActionModeBase to the framework's ActionMode.Callback; every call goes on to
 * the wrapped mode, and resource titles are read from context.
 */
public final class ActionModeAdapter extends ActionMode {
    public final Context context;
    public final ActionModeBase mode;

    public ActionModeAdapter(Context context, ActionModeBase mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void setTitle(CharSequence title) {
        mode.setTitle(title);
    }

    /**
     * ActionModeBase takes only text, so the resource id is first turned into its string through
     * context. An id with no string makes getString throw before the mode is touched.
     */
    @Override
    public void setTitle(int resId) {
        mode.setTitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mode.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        mode.setSubtitle(context.getString(resId));
    }

    @Override
    public void setCustomView(View view) {
        mode.setCustomView(view);
    }

    @Override
    public void invalidate() {
        mode.invalidate();
    }

    @Override
    public void finish() {
        mode.finish();
    }

    @Override
    public Menu getMenu() {
        return mode.getMenu();
    }

    @Override
    public CharSequence getTitle() {
        return mode.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return mode.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return mode.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return mode.getMenuInflater();
    }

    /**
     * The tag lives in the mode's public field rather than here, so a tag set on the
     * ActionModeBase directly is what getTag returns.
     */
    @Override
    public Object getTag() {
        return mode.tag;
    }

    @Override
    public void setTag(Object tag) {
        mode.tag = tag;
    }
}
