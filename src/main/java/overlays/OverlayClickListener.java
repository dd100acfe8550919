package overlays;

import android.view.View;
import android.widget.ImageView;

import com.ou.wc.root.card.cards.CardOneView;

/**
 * Runs once the snapshot that covers a stroke view during a flip is about to be drawn: from then
 * on the snapshot shows in the stroke's place, so the stroke view itself is hidden (INVISIBLE keeps
 * its layout space). Nothing happens when the card has dropped or replaced that snapshot meanwhile;
 * CardOneView.clearOverlays shows the stroke again.
 */
public final class OverlayClickListener implements Runnable {
    public final View view;
    public final CardOneView card;
    public final View strokeView;
    public final ImageView snapshot;

    public OverlayClickListener(View view, CardOneView card, View strokeView, ImageView snapshot) {
        this.view = view;
        this.card = card;
        this.strokeView = strokeView;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        if (this.card.overlayViews.get(this.strokeView) == this.snapshot && this.snapshot.getParent() != null) {
            this.strokeView.setVisibility(View.INVISIBLE);
        }
    }
}
