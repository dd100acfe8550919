package androidx.fragment.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ou.android.customui.flip.FlipView;
import com.ou.wc.root.card.cards.CardOneView;

import flip.FlipListener;

import i6.o_2;

import callbacks.ConsumeCallback;

/**
 * Ends a FlipView flip. A cancelled flip (cancelFlip) keeps the side that was shown; a finished one
 * shows toFlipped. Either way the faces are laid flat, opaque and back on software layers, and the
 * card is told to drop its stroke snapshots.
 */
public final class c_2 extends AnimatorListenerAdapter {
    public final o_2 cancelled;
    public final FlipView flipView;
    public final boolean toFlipped;
    public final View frontView;
    public final View backView;

    public c_2(o_2 cancelled, FlipView flipView, boolean toFlipped, View frontView, View backView) {
        this.cancelled = cancelled;
        this.flipView = flipView;
        this.toFlipped = toFlipped;
        this.frontView = frontView;
        this.backView = backView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled.a = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FlipView view = this.flipView;
        view.animator = null;
        view.flipping = false;
        if (!this.cancelled.a) {
            view.flipped = this.toFlipped;
        }
        view.updateVisibility();
        view.resetRotation();
        for (View face : new View[]{this.frontView, this.backView}) {
            if (face != null) {
                face.setAlpha(1.0f);
                face.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
        FlipListener listener = view.flipListener;
        if (listener != null) {
            CardOneView card = (CardOneView) ((ConsumeCallback) listener).owner;
            card.clearOverlays();
            card.updateStrokeVisibility(view.flipped);
        }
    }
}
