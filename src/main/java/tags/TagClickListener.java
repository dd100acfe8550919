package tags;

import android.view.View;

import com.ou.android.customui.SelectableTextView;

/**
 * The click listener of one tag view: passes the tap on to the listener with the word's range.
 * The view's tag holds the word's offset in the text without spaces; the words are split as
 * createTagViews splits them (a text without spaces is one word per character).
 */
public final class TagClickListener implements View.OnClickListener {
    private final TagViewListener listener;
    private final SelectableTextView view;
    private final String tags;
    private final int index;

    public TagClickListener(TagViewListener listener, SelectableTextView view, String tags, int index) {
        this.listener = listener;
        this.view = view;
        this.tags = tags;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        Object tag = view.getTag();
        int start = tag instanceof Integer ? (Integer) tag : 0;
        int length = 0;
        int i = 0;
        for (String word : util.AppUtils.split(tags, " ")) {
            if (word.isEmpty()) {
                continue;
            }
            if (i++ == index) {
                length = word.length();
                break;
            }
        }
        listener.onLabelClick(view, tags, start, start + length);
    }
}
