package app.click;

import android.view.View;

import app.member.entry.EntryAdapter2;
import app.member.entry.OneEntryBase;
import app.member.entry.TagListener;

/**
 * A tap on a tag button of an entry (kind 3): shows the entry of the tag's text.
 */
public final class PriceButtonClickListener implements View.OnClickListener {
    public final OneEntryBase owner;
    public final int kind;
    public final String text;

    public PriceButtonClickListener(OneEntryBase owner, int kind, String text) {
        this.owner = owner;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // If either the out adapter or its listener is null, the tap does nothing.
        EntryAdapter2 adapter = this.owner.getOutAdapter();
        if (adapter != null) {
            TagListener listener = adapter.listener;
            if (listener != null) {
                listener.showEntry(this.text);
            }
        }
    }
}
