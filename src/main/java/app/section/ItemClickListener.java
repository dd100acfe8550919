/*
 * Click listener that SectionedAdapter sets on each bound row, with mode 0 for header rows and 1
 * for item rows; onClick branches on the mode and on whether the clicked view is non-null, then
 * returns.
 */
package app.section;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final SectionedAdapter adapter;
    public final int mode;

    public ItemClickListener(SectionedAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (view != null) {
                    this.adapter.getClass();
                    return;
                }
                return;
            default:
                if (view != null) {
                    this.adapter.getClass();
                    return;
                }
                return;
        }
    }
}
