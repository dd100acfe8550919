package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the memo / translation / phrases card face (layout card_sub_memo_en_phrase_auto): the
 * small tag saying which of the three is shown, and the text itself.
 */
public final class MemoEnPhraseAutoBinding {
    public final ConstraintLayout rootView;
    public final TextView txtMemoType;
    public final TextView txtMemo;

    public MemoEnPhraseAutoBinding(ConstraintLayout rootView, TextView txtMemoType, TextView txtMemo) {
        this.rootView = rootView;
        this.txtMemoType = txtMemoType;
        this.txtMemo = txtMemo;
    }
}
