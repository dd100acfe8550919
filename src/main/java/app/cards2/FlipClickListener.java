/*
 * Flips a card's FlipView on click. Both index values run the same flip on the fixed holder's
 * view, so the index does not change the outcome.
 */
package app.cards2;

import android.view.View;

import com.ou.android.customui.flip.FlipView;

public final class FlipClickListener implements View.OnClickListener {
    public final int index;
    public final CardViewHolder holder;

    public FlipClickListener(final CardViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        final CardViewHolder cardViewHolder = this.holder;
        switch (this.index) {
            case 0: {
                final int mode_HORIZONTAL = FlipView.MODE_HORIZONTAL;
                // Each click toggles the side once; the listener keeps no record of which side is
                // showing.
                cardViewHolder.flipView.flip();
                return;
            }
            default: {
                final int mode_HORIZONTAL2 = FlipView.MODE_HORIZONTAL;
                cardViewHolder.flipView.flip();
                return;
            }
        }
    }
}
