/*
 * Adapts one AnimatorListenerAdapter to three uses, chosen by which constructor built it. The
 * target is cast back to a View or to the scroller according to type. The single mutable flag
 * carries per-type state between the start, cancel and end callbacks.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.w_2;

import app.transition.TransitionViews;
import app.view.ViewCompatHelper;

import java.util.WeakHashMap;

// type 0 toggles visibility, type 1 fades with a temporary hardware layer, type 2 drives a scroller's show/hide state.
public final class FadeAnimatorListener extends AnimatorListenerAdapter {
  public final int type;
  /**
   * For type 0, flag holds the requested visibility. For type 1, it records that this listener
   * added a hardware layer. For type 2, it marks a cancellation.
   */
  public boolean flag;
  public final Object target;

  public FadeAnimatorListener(View view, boolean visible) {
    this.type = 0;
    this.flag = visible;
    this.target = view;
  }

  public FadeAnimatorListener(View view) {
    this.type = 1;
    this.flag = false;
    this.target = view;
  }

  public FadeAnimatorListener(w_2 scroller) {
    this.type = 2;
    this.target = scroller;
    this.flag = false;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    switch (this.type) {
      case 2:
        // Cancel fires before end for the same animation, so the end call that follows only clears
        // this mark and leaves the scroller untouched.
        this.flag = true;
        return;
      default:
        super.onAnimationCancel(animator);
    }
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (this.type) {
      case 0:
        // When fading out (flag false), the view ends as INVISIBLE (4), which keeps its layout
        // space. Fading in was already handled at start.
        if (!this.flag) {
          ((View)this.target).setVisibility(4);
          return;
        }
        return;
      case 1:
        View view = (View)this.target;
        // Alpha is restored to 1 whether or not a layer was added.
        TransitionViews.setTransitionAlpha(view, 1.00F);
        if (this.flag) {
          // Only a layer this listener added is removed (type 0 is LAYER_TYPE_NONE), so a layer
          // set elsewhere is left alone.
          view.setLayerType(0, null);
        }
        return;
      default:
        if (this.flag) {
          this.flag = false;
        } else {
          w_2 scroller = (w_2)this.target;
          if (((Float)scroller.z.getAnimatedValue()).floatValue() == 0.00F) {
            scroller.A = 0;
            scroller.l(0);
          } else {
            scroller.A = 2;
            scroller.s.invalidate();
          }
        }
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    Object object = this.target;
    switch (this.type) {
      case 0:
        if (this.flag) {
          ((View)object).setVisibility(0);
        }
        return;
      case 1:
        WeakHashMap weakHashMap = ViewCompatHelper.animatorMap;
        View view = (View)object;
        // A hardware layer (type 2) is added only when the view renders overlapping content and
        // has no layer yet; flag remembers this so the end callback can undo it.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
          this.flag = true;
          view.setLayerType(2, null);
        }
        return;
      default:
        super.onAnimationStart(animator);
    }
  }
}
