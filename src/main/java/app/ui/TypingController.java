package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Shows a text in a text view letter by letter. Each start replaces the running animation; frames
 * of a replaced one are dropped by its listener (TypingAnimationListener).
 */
public final class TypingController {
    public final TextView textView;
    public ValueAnimator animator;
    public TypingState currentState = TypingState.IDLE;

    public TypingController(TextView textView) {
        this.textView = textView;
    }

    /** Types text over durationMillis. */
    public void start(String text, long durationMillis) {
        ValueAnimator previous = animator;
        if (previous != null) {
            previous.cancel();
        }
        ValueAnimator next = ValueAnimator.ofInt(0, text.length());
        next.setDuration(durationMillis);
        currentState = TypingState.TYPING;
        animator = next;
        next.addUpdateListener(new TypingAnimationListener(this, next, TypingState.TYPING, text));
        next.start();
    }

    public void applyText(String text) {
        textView.setText(text);
    }
}
