/*
 * Shows a growing prefix of the text as a ValueAnimator runs and passes each prefix to the
 * controller's applyText.
 */
package app.ui

import android.animation.ValueAnimator

class TypingAnimationListener(
    val owner: TypingController,
    val animator: ValueAnimator,
    val expectedState: TypingState,
    val text: String
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Updates from a replaced animator or a changed state are dropped, so a stale animation
        // cannot overwrite newer text.
        if (owner.animator === animator && owner.currentState === expectedState) {
            val currentLength = (animation.animatedValue as Int)
            val textSnapshot = text.substring(0, currentLength)
            owner.applyText(textSnapshot)
        }
    }
}
