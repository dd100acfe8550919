package app.binding;

import app.animation.ChoreographerCallback;

import android.view.Choreographer;

/**
 * Ties an AnimationHandler's frame clock to this thread's Choreographer: consumer is the frame
 * clock, callback the frame callback that steps the animations, choreographer the one it is posted
 * to.
 */
public final class CardOneBinding {
    public final Object consumer;
    public final Object callback;
    public final Object choreographer = Choreographer.getInstance();

    public CardOneBinding(Object consumer) {
        this.consumer = consumer;
        this.callback = new ChoreographerCallback(this);
    }
}
