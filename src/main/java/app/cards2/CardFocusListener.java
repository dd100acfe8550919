/*
 * Reacts to focus changes in a card's title or content field, chosen by mode: 0 for the title, any
 * other value for the content. When a field gains focus, it finds the card in the adapter's list
 * by identity. If the holder is still bound to that card, it records the holder and index on the
 * activity reached through the adapter's callback and updates the activity's counter. Content
 * focus also looks up a saved memo for the card's text and, when its beizhu differs from the
 * field, animates it in with a ValueAnimator that counts from 0 to its length. Both paths then
 * refresh the card.
 */
package app.cards2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.ou.wc.root.create.createcards.CreateCardsActivity;

import app.common.util.AppUtils;
import app.db.MyMemo;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CardFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the title branch; every other value selects the content branch.
     */
    public final int mode;
    public final CardAdapter group;
    public final CardViewHolder holder;
    public final CardItem item;

    public CardFocusListener(int mode, CardViewHolder holder, CardAdapter group, CardItem item) {
        this.mode = mode;
        this.group = group;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onFocusChange(View view, final boolean b) {
        switch (this.mode) {
            case 0: {
                // Focus on the card title.
                final CardAdapter g = this.group;
                // This is a linear search by reference, not by equals, so a different CardItem
                // with the same text does not match. index2 ends as the card's position, or -1
                // when the card is no longer in the list.
                final Iterator iterator2 = g.items.iterator();
                int index2 = 0;
                CardItem d;
                while (true) {
                    final boolean hasNext = iterator2.hasNext();
                    d = this.item;
                    if (!hasNext) {
                        index2 = -1;
                        break;
                    }
                    if ((CardItem) iterator2.next() == d) {
                        break;
                    }
                    ++index2;
                }
                // Only focus gain does anything; losing focus falls straight through to the
                // return.
                if (b) {
                    final CardViewHolder cardViewHolder4 = this.holder;
                    // The holder may have been rebound to another card since this listener was
                    // created. The identity check and index >= 0 stop a recycled view from moving
                    // focus state to a stale or removed card.
                    if (cardViewHolder4.item == d && index2 >= 0) {
                        final CreateCardsCallbackHolder callback = g.callback;
                        final TextView titleView = cardViewHolder4.titleView;
                        if (callback != null) {
                            Intrinsics.checkNotNullParameter((Object)titleView.getText().toString(), "title");
                            final CreateCardsActivity activity = callback.activity;
                            activity.focusedHolder = cardViewHolder4;
                            activity.focusedIndex = index2;
                            // The counter is 1-based: the card at index 2 shows 3.
                            index2++;
                            activity.updateCounter(index2);
                        }
                        // This refresh runs even when the adapter has no callback, so the card is
                        // still refreshed.
                        CardAdapter.refreshCard(cardViewHolder4);
                        // Kept on the adapter as the title present when editing of this card
                        // began.
                        g.previousTitle = titleView.getText().toString();
                    }
                }
                return;
            }
            default: {
                // Focus on the card content: fill in a saved note for the word if there is one.
                final CardAdapter g = this.group;
                // Same identity search as in the title branch, yielding -1 for a card that is
                // gone.
                final Iterator iterator3 = g.items.iterator();
                int index3 = 0;
                CardItem d;
                while (true) {
                    final boolean hasNext2 = iterator3.hasNext();
                    d = this.item;
                    if (!hasNext2) {
                        index3 = -1;
                        break;
                    }
                    if ((CardItem) iterator3.next() == d) {
                        break;
                    }
                    ++index3;
                }
                if (b) {
                    final CardViewHolder cardViewHolder5 = this.holder;
                    if (cardViewHolder5.item == d && index3 >= 0) {
                        final CreateCardsCallbackHolder callback2 = g.callback;
                        if (callback2 != null) {
                            final TextView contentView = cardViewHolder5.contentView;
                            contentView.getText().toString();
                            Intrinsics.areEqual(g.previousTitle, cardViewHolder5.titleView.getText().toString());
                            final CreateCardsActivity activity = callback2.activity;
                            activity.focusedHolder = cardViewHolder5;
                            activity.focusedIndex = index3;
                            // Same 1-based counter as in the title branch.
                            activity.updateCounter(index3 + 1);
                            final CardItem currentItem = cardViewHolder5.item;
                            if (currentItem != null) {
                                final String cardText = currentItem.text;
                                if (cardText != null) {
                                    // The card text is the lookup key. With no memo, a null beizhu
                                    // or no callback, the content field is left as it is.
                                    final MyMemo findMemo = AppUtils.findMemo(cardText);
                                    if (findMemo != null) {
                                        final String s = findMemo.beizhu;
                                        if (s != null) {
                                            // The animation runs only when the stored note differs
                                            // from what the field already shows, so refocusing a
                                            // card that already shows its note does not replay it.
                                            if (!Intrinsics.areEqual(contentView.getText().toString(), s)) {
                                                // Stops any animation still running on this holder
                                                // and restores the item's current note before a new
                                                // one starts, so two animators never write to the
                                                // same field.
                                                cardViewHolder5.cancelAnimation(true);
                                                final CardItem animatedItem = cardViewHolder5.item;
                                                if (animatedItem != null) {
                                                    animatedItem.note = s;
                                                    // The duration is 150 ms per character: a
                                                    // 4-character note counts 0 to 4 over 600 ms. An
                                                    // empty note gives a zero-length, zero-duration
                                                    // animation.
                                                    final ValueAnimator animator = ValueAnimator.ofInt(0, s.length());
                                                    cardViewHolder5.animator = animator;
                                                    animator.setDuration(s.length() * 150L);
                                                    animator.addUpdateListener(new CardTextUpdateListener(cardViewHolder5, animator, animatedItem, s));
                                                    animator.addListener(new CardTextAnimatorListener(cardViewHolder5, animatedItem, s));
                                                    // Clears the field so the animation starts from
                                                    // nothing; setContentText raises updatingText around
                                                    // the change.
                                                    cardViewHolder5.setContentText("");
                                                    animator.start();
                                                }
                                            }
                                            // Set again outside the animation check, so the item
                                            // holds the memo's beizhu even when the field already
                                            // matched and no animation started.
                                            final CardItem savedItem = cardViewHolder5.item;
                                            if (savedItem != null) {
                                                savedItem.note = s;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Refreshes the card whether or not a memo was applied.
                        CardAdapter.refreshCard(cardViewHolder5);
                    }
                }
                return;
            }
        }
    }
}
