package selection;

import com.ou.android.customui.SelectableTextView;

import tags.TagViewListener;

/**
 * Told about the words of a tag row: a tap on a word (with its range) and each word view as it is
 * made. Implementers name the two calls after their role (selection changed / text changed, or
 * bind / prepare); a tag row calls them through {@link TagViewListener}.
 */
public interface SelectionListener extends TagViewListener {
    /** The word text in view was tapped; start and end are its range or index. */
    default void onSelectionChanged(SelectableTextView view, String text, int start, int end) {
    }

    /** A view was made for the word text at index start. */
    default void onTextChanged(SelectableTextView view, String text, int start) {
    }

    /** The word text in view was tapped, at position (end is the end of its range). */
    default void bindTextView(SelectableTextView view, String text, int position, int end) {
    }

    /** A view was made for the word text at position. */
    default void prepareTextView(SelectableTextView view, String text, int position) {
    }

    @Override
    default void onLabelClick(SelectableTextView view, String label, int start, int end) {
        onSelectionChanged(view, label, start, end);
        bindTextView(view, label, start, end);
    }

    @Override
    default void onLabelSelected(SelectableTextView view, String label, int index) {
        onTextChanged(view, label, index);
        prepareTextView(view, label, index);
    }
}
