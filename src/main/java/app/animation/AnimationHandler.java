/*
 * Per-thread frame-loop state shared by ChoreographerCallback and DynamicAnimation: the animation
 * list, delayed start times, a flag for nulled slots, and a lazily built choreographer holder.
 */
package app.animation;

import app.binding.CardOneBinding;
import app.callback.ConsumeCallback;
import app.collection.CompactMap;

import java.util.ArrayList;

public final class AnimationHandler {
    public static final ThreadLocal<AnimationHandler> handlerThreadLocal = new ThreadLocal<>();
    public CardOneBinding choreographerHolder;
    public final CompactMap callbackMap = new CompactMap(0);
    public final ArrayList callbacks = new ArrayList<DynamicAnimation>();
    public final ConsumeCallback frameClock = new ConsumeCallback(21, this);
    public boolean cleanupPending = false;
}
