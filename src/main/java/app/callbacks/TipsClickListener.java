package app.callbacks;

import app.card.task.CardsFragment;

/**
 * The data source the cards screen hands to its paging view (kind 3): the pages are the screen's
 * texts, one card each. The paging view reads it through its own data-source type; nothing else
 * calls it.
 */
public final class TipsClickListener {
    public final int kind;
    public final CardsFragment fragment;

    public TipsClickListener(int kind, CardsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
