/*
 * Adapts one listener to two uses. Type 0 trades visibility between two views at the start or end
 * of an animation, depending on flag. Type 1 updates a FabController around a show animation: it
 * records the running animator at start and clears it at end. For type 1, the dispatcher is
 * notified only after the FabController's state has been reset.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.dispatch.ActionDispatcher;
import app.fab.FabController;

import com.ou.android.network.CloseHelper;

// type 0 swaps the visibility of two views, type 1 tracks a FAB show animation.
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
  public final int type;
  public final boolean flag;
  public final Object first;
  public final Object second;

  public VisibilityAnimatorListener(boolean flag, View view, View otherView) {
    this.type = 0;
    this.flag = flag;
    this.first = view;
    this.second = otherView;
  }

  public VisibilityAnimatorListener(FabController controller, boolean flag, ActionDispatcher dispatcher) {
    this.type = 1;
    this.second = controller;
    this.flag = flag;
    this.first = dispatcher;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (this.type) {
      case 0:
        // With flag false, the change waits until the animation ends: first becomes INVISIBLE and
        // second is shown fully opaque.
        if (!this.flag) {
          ((View)this.first).setVisibility(4);
          View view = (View)this.second;
          view.setAlpha(1.00F);
          view.setVisibility(0);
        }
        return;
      default:
        FabController fabController = (FabController)this.second;
        fabController.animState = 0;
        fabController.currentAnimator = null;
        ActionDispatcher actionDispatcher = (ActionDispatcher)this.first;
        if (actionDispatcher != null) {
          ((CloseHelper)actionDispatcher.secondary).onShown();
        }
    }
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    switch (this.type) {
      case 0:
        // With flag true, the change happens at start instead: first is shown, and second is
        // hidden with alpha 0.
        if (this.flag) {
          ((View)this.first).setVisibility(0);
          View view = (View)this.second;
          view.setAlpha(0.00F);
          view.setVisibility(4);
        }
        return;
      default:
        FabController fabController = (FabController)this.second;
        boolean z = this.flag;
        fabController.view.a(0, z);
        // animState 2 and the stored animator are cleared again by onAnimationEnd, which resets
        // them to 0 and null.
        fabController.animState = 2;
        fabController.currentAnimator = animator;
    }
  }
}
