/*
 * Watches touches on the cards list so that pressing on a card marks it as the focused card before
 * any field gains focus. On a press (action 0, ACTION_DOWN), it finds the row under the touch
 * point. If that row is a CardViewHolder whose d() value maps to a card index, it stores the
 * holder and index on the activity and updates the counter. It never claims the event: a returns
 * false for every input, and c and e do nothing.
 */
package app.cards2;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s0_2;

import com.ou.wc.root.create.createcards.CreateCardsActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.billing2.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CardsRecyclerTouchListener implements s0_2 {
    public final CreateCardsActivity activity;

    public CardsRecyclerTouchListener(final CreateCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(final MotionEvent motionEvent) {
    }

    @Override
    public final void e(final boolean b) {
    }

    @Override
    public final boolean a(final RecyclerView recyclerView, final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter((Object)recyclerView, "rv");
        Intrinsics.checkNotNullParameter((Object)motionEvent, "e");
        // Only presses count; moves and releases pass straight through.
        if (motionEvent.getAction() == 0) {
            final CreateCardsActivity activity = this.activity;
            final ActivityBinding listBinding = activity.binding;
            // An unset binding throws an uninitialized-property exception instead of letting the
            // lookup continue on a null list.
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final View childView = ((SwipeRecyclerView)listBinding.recyclerView).findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            if (childView != null) {
                final ActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardViewHolder cardViewHolder;
                final RecyclerView.ViewHolder holder = ((SwipeRecyclerView)binding.recyclerView).K(childView);
                // A touch on a row of any other holder type leaves the focus state unchanged.
                if (holder instanceof CardViewHolder) {
                    cardViewHolder = (CardViewHolder)holder;
                }
                else {
                    cardViewHolder = null;
                }
                if (cardViewHolder != null) {
                    // A null result from positionToIndex leaves the focused card and counter
                    // unchanged.
                    final Integer index = activity.positionToIndex(cardViewHolder.d());
                    if (index != null) {
                        final int intValue = index;
                        activity.focusedHolder = cardViewHolder;
                        activity.focusedIndex = index;
                        // The counter shows the 1-based card number, so index 0 shows 1.
                        activity.updateCounter(intValue + 1);
                    }
                }
            }
        }
        return false;
    }
}
