/*
 * Implements Animation.AnimationListener with empty start, repeat and end methods, so attaching it
 * reacts to no animation event.
 */
package app.animation;

import android.view.animation.Animation;

public final class NoOpAnimationListener implements Animation.AnimationListener {
   public final void onAnimationEnd(Animation animation) {
   }

   public final void onAnimationRepeat(Animation animation) {
   }

   public final void onAnimationStart(Animation animation) {
   }
}
