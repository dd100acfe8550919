/*
 * Holds one spring-driven value for a drawable. ChoreographerCallback advances position and
 * velocity each frame and calls applyValue, which writes the scaled value into the drawable's
 * progress. end() takes the animation out of the calling thread's handler and resets its frame
 * timing.
 */
package app.animation;

import app.drawable.AnimatedDrawable;
import app.drawable.PropertyType;
import app.util.ListUtils;

import java.util.ArrayList;

public final class DynamicAnimation {
    public static final ViewProperty ALPHA;
    public static final ViewProperty ROTATION;
    public static final ViewProperty ROTATION_X;
    public static final ViewProperty SCALE_X;
    public static final ViewProperty TRANSLATION_X;
    public static final ViewProperty TRANSLATION_Y;
    public final ArrayList endListeners;
    public final float minVisibleChange;
    public final PropertyType property;
    public final ArrayList startListeners;
    public final AnimatedDrawable target;
    /**
     * Zero means no frame has been processed yet; doFrame then records the time instead of
     * stepping.
     */
    public long lastUpdateTime;
    /**
     * Float.MAX_VALUE means no pending retarget; any other value is swapped in halfway through the
     * next frame step.
     */
    public float pendingTarget;
    public float position;
    /**
     * Must be set before the second processed frame, because stepping dereferences it.
     */
    public SpringForce spring;
    public boolean started;
    public boolean running;
    public float velocity;

    static {
        ALPHA = new ViewProperty();
        SCALE_X = new ViewProperty();
        ROTATION = new ViewProperty();
        ROTATION_X = new ViewProperty();
        TRANSLATION_X = new ViewProperty();
        TRANSLATION_Y = new ViewProperty();
    }

    public DynamicAnimation(AnimatedDrawable animatedDrawable) {
        // The property comes from AnimatedDrawable.defaultProperty, not from the argument. It is
        // matched by reference against the constants above: for example, ROTATION gives 0.1, and
        // any unlisted property gives 1.0.
        PropertyType propertyType = AnimatedDrawable.defaultProperty;
        this.velocity = 0.0f;
        this.position = Float.MAX_VALUE;
        this.started = false;
        this.running = false;
        this.lastUpdateTime = 0L;
        this.startListeners = new ArrayList();
        this.endListeners = new ArrayList();
        this.target = animatedDrawable;
        this.property = propertyType;
        if (propertyType == ROTATION || propertyType == ROTATION_X || propertyType == TRANSLATION_X) {
            this.minVisibleChange = 0.1f;
        } else if (propertyType == TRANSLATION_Y) {
            this.minVisibleChange = 0.00390625f;
        } else if (propertyType != ALPHA && propertyType != SCALE_X) {
            this.minVisibleChange = 1.0f;
        } else {
            this.minVisibleChange = 0.00390625f;
        }
        this.spring = null;
        this.pendingTarget = Float.MAX_VALUE;
    }

    public final void end() {
        this.running = false;

        ThreadLocal threadLocal = AnimationHandler.handlerThreadLocal;
        // Creates the thread's handler on demand, so end() always acts on the calling thread's
        // handler.
        if (threadLocal.get() == null) {
            threadLocal.set(new AnimationHandler());
        }
        AnimationHandler animationHandler = (AnimationHandler) threadLocal.get();
        animationHandler.callbackMap.remove(this);
        ArrayList arrayList = animationHandler.callbacks;
        int indexOf = arrayList.indexOf(this);
        if (indexOf >= 0) {
            // The slot is nulled rather than removed so that a running doFrame loop keeps valid
            // indexes. cleanupPending makes doFrame drop the nulls after its pass.
            arrayList.set(indexOf, null);
            animationHandler.cleanupPending = true;
        }
        this.lastUpdateTime = 0L;
        this.started = false;
        ArrayList listeners = this.startListeners;
        // Any non-null entry throws the exception built by ListUtils.concurrentModification. Only
        // null entries get through, and the backward loop then removes them.
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i) != null) {
                throw ListUtils.concurrentModification(i, listeners);
            }
        }
        int size = listeners.size() - 1;
        while (true) {
            if (size < 0) {
                return;
            }
            if (listeners.get(size) == null) {
                listeners.remove(size);
            }
            size--;
        }
    }

    public final void applyValue(float value) {
        this.property.getClass();
        // Scales by 10000: for example, a value of 2500 becomes progress 0.25.
        this.target.progress = value / 10000.0f;
        this.target.invalidateSelf();
        ArrayList listeners = this.endListeners;
        for (int i = 0; i < listeners.size(); i++) {
            if (listeners.get(i) != null) {
                throw ListUtils.concurrentModification(i, listeners);
            }
        }
        for (int size = listeners.size() - 1; size >= 0; size--) {
            if (listeners.get(size) == null) {
                listeners.remove(size);
            }
        }
    }
}
