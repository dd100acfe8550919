package tags;

import com.ou.android.customui.SelectableTextView;

/**
 * Follows the tag views made for the words of a text (com.ou.android.network.AppHelper's
 * createTagViews): each view as it is made, and taps on it.
 */
public interface TagViewListener {
    /**
     * A tap on a tag: label is the whole tag text, start and end the word's range in it counted
     * without the separating spaces.
     */
    void onLabelClick(SelectableTextView view, String label, int start, int end);

    /** A tag view was made for the word at index of label. */
    void onLabelSelected(SelectableTextView view, String label, int index);

    default void onTagViewCreated(SelectableTextView view, String label, int index) {
        onLabelSelected(view, label, index);
    }
}
