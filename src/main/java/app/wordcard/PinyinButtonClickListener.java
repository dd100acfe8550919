/*
 * A click listener for HanziAdapter rows that sends the text of one view to the out adapter's
 * searchFilter. The kind given at construction picks the view: 0 is the character, 1 to 4 are
 * pinyin1 to pinyin4, and any other value is pinyin5. The text is read when the click happens, so
 * it reflects whatever the holder was last bound to.
 */
package app.wordcard;

import android.view.View;

public final class PinyinButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final HanziAdapter adapter;
    public final HanziViewHolder holder;

    public PinyinButtonClickListener(HanziAdapter hanziAdapter, HanziViewHolder hanziViewHolder, int i) {
        this.kind = i;
        this.adapter = hanziAdapter;
        this.holder = hanziViewHolder;
    }

    @Override
    public final void onClick(View view) {
        androidx.recyclerview.widget.c_2 searchFilter;
        switch (this.kind) {
            case 0:
                OneEntryAdapter outAdapter2 = this.adapter.getOutAdapter();
                // Nothing is sent when the adapter has no out adapter or that adapter has no
                // searchFilter; the same guard repeats in each case below.
                if (outAdapter2 != null && (searchFilter = outAdapter2.searchFilter) != null) {
                    searchFilter.v(this.holder.character.getText().toString());
                }
                break;
            case 1:
                OneEntryAdapter outAdapter22 = this.adapter.getOutAdapter();
                if (outAdapter22 != null && (searchFilter = outAdapter22.searchFilter) != null) {
                    searchFilter.v(this.holder.pinyin1.getText().toString());
                }
                break;
            case 2:
                OneEntryAdapter outAdapter23 = this.adapter.getOutAdapter();
                if (outAdapter23 != null && (searchFilter = outAdapter23.searchFilter) != null) {
                    searchFilter.v(this.holder.pinyin2.getText().toString());
                }
                break;
            case 3:
                OneEntryAdapter outAdapter24 = this.adapter.getOutAdapter();
                if (outAdapter24 != null && (searchFilter = outAdapter24.searchFilter) != null) {
                    searchFilter.v(this.holder.pinyin3.getText().toString());
                }
                break;
            case 4:
                OneEntryAdapter outAdapter25 = this.adapter.getOutAdapter();
                if (outAdapter25 != null && (searchFilter = outAdapter25.searchFilter) != null) {
                    searchFilter.v(this.holder.pinyin4.getText().toString());
                }
                break;
            // This branch handles kind 5 as passed by HanziAdapter, and also any value outside 0
            // to 4.
            default:
                OneEntryAdapter outAdapter26 = this.adapter.getOutAdapter();
                if (outAdapter26 != null && (searchFilter = outAdapter26.searchFilter) != null) {
                    searchFilter.v(this.holder.pinyin5.getText().toString());
                }
                break;
        }
    }
}
