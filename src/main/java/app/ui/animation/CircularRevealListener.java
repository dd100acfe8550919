package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.reveal.RevealState;
import app.reveal.RevealableView;

// type 0 resets the reveal radius at the end; type 1 builds the reveal cache at the start and releases it at the end.
public final class CircularRevealListener extends AnimatorListenerAdapter {
  public final int type;
  public final RevealableView target;

  public CircularRevealListener(RevealableView target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (this.type) {
      case 0:
        RevealableView target = this.target;
        RevealState revealInfo = target.getRevealInfo();
        // After the radius is set to Float.MAX_VALUE, the state is written back through
        // setRevealInfo, not just mutated.
        revealInfo.radius = Float.MAX_VALUE;
        target.setRevealInfo(revealInfo);
        return;
      default:
        // Every type other than 0 releases the cache. Only type 1 builds it in onAnimationStart.
        this.target.destroyRevealCache();
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    switch (this.type) {
      case 1:
        this.target.buildRevealCache();
        return;
      default:
        // Type 0 needs no start work.
        super.onAnimationStart(animator);
    }
  }
}
