package app.cards2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a card's item in step with what is typed: field 0 is the title (the card's text), any
 * other field the content (its note). Changes made by code (CardViewHolder.updatingText) and
 * changes while the holder shows another item are not written.
 */
public final class CardTextWatcher implements TextWatcher {
    public final CardViewHolder holder;
    public final CardItem item;
    public final int field;

    public CardTextWatcher(CardViewHolder holder, CardItem item, int field) {
        this.holder = holder;
        this.item = item;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (holder.updatingText || holder.item != item) {
            return;
        }
        if (field == 0) {
            item.text = s.toString();
        } else {
            item.note = s.toString();
        }
    }
}
