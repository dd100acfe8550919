/*
 * Finishes a note animation started on card focus by writing the full text into the holder's
 * content field. Each listener is tied to one holder, card and text. It writes only when the
 * holder still runs this animator and is still bound to the same card.
 */
package app.cards2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CardTextAnimatorListener extends AnimatorListenerAdapter {
    public final CardViewHolder holder;
    public final CardItem item;
    public final String text;

    public CardTextAnimatorListener(CardViewHolder holder, CardItem item, String text) {
        super();
        this.holder = holder;
        this.item = item;
        this.text = text;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // cancelAnimation removes all listeners before cancelling, so this runs only for
        // animations that end on their own. The checks stop a recycled holder, or a newer
        // animation, from receiving the old text. Clearing the field afterwards marks the holder
        // as idle.
        if (this.holder.animator == animator && this.holder.item == this.item) {
            this.holder.setContentText(this.text);
            this.holder.animator = null;
        }
    }
}
