package app.selection;

import com.ou.android.customui.SelectableTextView;

/**
 * Follows taps and selections on the labels of a selectable text.
 */
public interface LabelSelectionListener extends tags.TagViewListener {
    void onLabelClick(SelectableTextView view, String label, int start, int end);

    void onLabelSelected(SelectableTextView view, String label, int index);
}
