package app.task;

import com.ou.android.customui.WrapLineView;
import com.ou.wc.root.card.cards.CardOneView;

import app.member.entry.PinyinViewHolder;
import app.member.entry.TagsViewHolder;

/**
 * A small task posted to a view or an executor; kind picks what it does with target (each kind is
 * made by one caller): 4 lays out a card after its segments were replaced, 14/15/16 lay out a tag
 * row once it has its width.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                CardOneView card = (CardOneView) this.target;
                card.requestLayout();
                card.invalidate();
                return;
            }
            case 14:
                // Before the first layout the row has no width, so every tag started a new line.
                ((WrapLineView) this.target).layoutItems();
                return;
            case 15:
                ((PinyinViewHolder) this.target).wrapLineView.layoutItems();
                return;
            default:
                ((TagsViewHolder) this.target).tags.layoutItems();
        }
    }
}
