/*
 * Animation listener that, when an animation ends, passes the stored view to the CursorMapper
 * callback. Start and repeat events are ignored, and a null callback turns the end event into a
 * no-op as well.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;

import app.sequence.CursorMapper;

public final class EndCallbackAnimationListener implements Animation.AnimationListener {
   public final CursorMapper callback;
   public final View view;

   public EndCallbackAnimationListener(CursorMapper callback, View view) {
      this.callback = callback;
      this.view = view;
   }

   public final void onAnimationEnd(Animation animation) {
      CursorMapper callback = this.callback;
      if (callback != null) {
         callback.apply(this.view);
      }

   }

   public final void onAnimationRepeat(Animation animation) {
   }

   public final void onAnimationStart(Animation animation) {
   }
}
