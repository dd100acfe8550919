/*
 * A click listener for PinyinAdapter rows. Kind 0 sends pinyinText's current text to the out
 * adapter's searchFilter, and any other kind sends meaningText's text. Nothing is sent when the
 * out adapter or its filter is null.
 */
package app.wordcard;

import android.view.View;

public final class PinyinItemClickListener implements View.OnClickListener {
    public final int kind;
    public final PinyinAdapter adapter;
    public final PinyinViewHolder holder;

    public PinyinItemClickListener(PinyinAdapter pinyinAdapter, PinyinViewHolder pinyinViewHolder, int i) {
        this.kind = i;
        this.adapter = pinyinAdapter;
        this.holder = pinyinViewHolder;
    }

    @Override
    public final void onClick(View view) {
        androidx.recyclerview.widget.c_2 searchFilter;
        switch (this.kind) {
            case 0:
                OneEntryAdapter outAdapter2 = this.adapter.getOutAdapter();
                if (outAdapter2 != null && (searchFilter = outAdapter2.searchFilter) != null) {
                    searchFilter.v(this.holder.pinyinText.getText().toString());
                }
                break;
            // Kind 1, set on btnSecond, arrives here.
            default:
                OneEntryAdapter outAdapter22 = this.adapter.getOutAdapter();
                if (outAdapter22 != null && (searchFilter = outAdapter22.searchFilter) != null) {
                    searchFilter.v(this.holder.meaningText.getText().toString());
                }
                break;
        }
    }
}
