/*
 * Pairs two targets whose roles depend on type. Type 0 sets the reveal overlay drawable at start
 * and clears it at end. Type 1 completes an insets animation. Type 2 resets a ripple layout and
 * may run a callback. Type 3 adds the animator to a transition's m_3 collection at start, and the
 * default end branch removes it from both the PagingHost and that collection.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.transition.Transition;

import app.paging.PagingHost;
import app.reveal.RevealableView;
import app.view.InsetsAnimation;
import app.view.InsetsAnimationCallbacks;

import com.balysv.materialripple.MaterialRippleLayout;

// The type selects the target pair: reveal overlay, insets animation, ripple or transition bookkeeping.
public final class RippleAnimatorListener extends AnimatorListenerAdapter {
  public final int type;
  public final Object first;
  public final Object second;

  public RippleAnimatorListener(Object first, int type, Object second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  /**
   * marker is ignored; this form only differs in argument order.
   */
  public RippleAnimatorListener(Object second, Object first, int type, boolean marker) {
    this.type = type;
    this.second = second;
    this.first = first;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (this.type) {
      case 0:
        ((RevealableView)this.first).setCircularRevealOverlayDrawable(null);
        return;
      case 1:
        InsetsAnimation insetsAnimation = (InsetsAnimation)this.first;
        // The fraction is forced to 1 before dispatchOnEnd, so callbacks see a finished animation
        // even if it ended early.
        insetsAnimation.impl.setFraction(1.00F);
        InsetsAnimationCallbacks.dispatchOnEnd((View)this.second, insetsAnimation);
        return;
      case 2:
        MaterialRippleLayout view = (MaterialRippleLayout)this.second;
        if (!view.k) {
          view.setRadius(0.00F);
          view.setRippleAlpha(view.h);
        }
        // first is an optional Runnable in this branch; null skips it.
        Runnable runnable = (Runnable)this.first;
        if (runnable != null && view.i) {
          runnable.run();
        }
        view.q.setPressed(false);
        return;
      default:
        ((PagingHost)this.first).remove(animator);
        ((Transition)this.second).m_3.remove(animator);
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    switch (this.type) {
      case 0:
        ((RevealableView)this.first).setCircularRevealOverlayDrawable((Drawable)this.second);
        return;
      case 3:
        ((Transition)this.second).m_3.add(animator);
        return;
      default:
        super.onAnimationStart(animator);
    }
  }
}
