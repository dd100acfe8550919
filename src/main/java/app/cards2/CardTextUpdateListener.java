package app.cards2;

import android.animation.ValueAnimator;

/**
 * One step of typing a saved note into a card: shows the first animatedValue characters of text,
 * but only while the holder still runs this animator and shows the same item.
 */
public final class CardTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardViewHolder holder;
    public final ValueAnimator animator;
    public final CardItem item;
    public final String text;

    public CardTextUpdateListener(CardViewHolder holder, ValueAnimator animator, CardItem item, String text) {
        this.holder = holder;
        this.animator = animator;
        this.item = item;
        this.text = text;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (holder.animator != animator || holder.item != item) {
            return;
        }
        int count = Math.min(Math.max((Integer) animation.getAnimatedValue(), 0), text.length());
        holder.setContentText(text.substring(0, count));
    }
}
