package listeners;

import android.view.View;

import com.ou.wc.root.detail.DetailActivity;

/**
 * The detail screen's step buttons: kind 0 shows the previous text, kind 1 the next one. Nothing
 * happens at either end of the list.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final int kind;

    public DetailClickListener(DetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity activity = this.activity;
        if (activity.texts == null) {
            return;
        }
        int index = this.kind == 0 ? activity.index - 1 : activity.index + 1;
        if (index < 0 || index >= activity.texts.size()) {
            return;
        }
        // showEntry follows activity.index, so it is set first.
        activity.index = index;
        activity.showEntry(index);
    }
}
