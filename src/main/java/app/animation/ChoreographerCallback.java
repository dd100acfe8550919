/*
 * Runs one animation frame per choreographer callback. It reaches the AnimationHandler through the
 * holder's ConsumeCallback owner and steps each listed DynamicAnimation's spring by the
 * milliseconds since that animation's last frame. It then applies the new value and ends
 * animations that have settled. Slots nulled during the pass are compacted afterwards, and the
 * callback re-posts itself while any animation remains.
 */
package app.animation;

import app.binding.CardOneBinding;
import app.callback.ConsumeCallback;
import app.collection.CompactMap;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerCallback implements Choreographer.FrameCallback {
    public final CardOneBinding holder;

    public ChoreographerCallback(CardOneBinding cardOneBinding) {
        this.holder = cardOneBinding;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        ConsumeCallback consumeCallback = (ConsumeCallback) this.holder.consumer;

        // The frame time comes from uptimeMillis, not frameTimeNanos, so it is on the same
        // millisecond clock as lastUpdateTime and the start times in callbackMap.
        long frameTime = SystemClock.uptimeMillis();
        AnimationHandler animationHandler = (AnimationHandler) consumeCallback.owner;

        animationHandler.getClass();
        long uptimeMillis = SystemClock.uptimeMillis();
        int i = 0;
        ArrayList arrayList;
        // The list and its size are re-read on every pass, so animations added during the loop are
        // stepped in this same frame. Null slots left by end() are skipped, and indexes stay
        // stable.
        while (true) {
            arrayList = animationHandler.callbacks;
            if (i >= arrayList.size()) {
                break;
            }
            DynamicAnimation dynamicAnimation = (DynamicAnimation) arrayList.get(i);
            if (dynamicAnimation != null) {
                CompactMap callbackMap = animationHandler.callbackMap;
                Long startTime = (Long) callbackMap.get(dynamicAnimation);
                // An entry in callbackMap marks a delayed start. While its time is at or after
                // now, the animation is skipped for this frame. Once the time has passed, the
                // entry is removed so the delay is not checked again.
                if (startTime != null) {
                    // Still waiting for its start delay
                    if (startTime.longValue() >= uptimeMillis) {
                        i++;
                        continue;
                    }
                    callbackMap.remove(dynamicAnimation);
                }
                long lastTime = dynamicAnimation.lastUpdateTime;
                // A zero lastUpdateTime marks the first frame after a start or end(). The time is
                // recorded and the current position is applied without stepping, because there is
                // no interval yet.
                if (lastTime == 0) {
                    dynamicAnimation.lastUpdateTime = frameTime;
                    dynamicAnimation.applyValue(dynamicAnimation.position);
                } else {
                    long deltaTime = frameTime - lastTime;
                    dynamicAnimation.lastUpdateTime = frameTime;
                    // A pending target splits the step. The first half moves toward the old final
                    // position, then the target is swapped in and cleared, and the second half
                    // continues from that state. For deltaTime 17, halfDelta is 8 for both halves,
                    // so 1 ms is dropped.
                    if (dynamicAnimation.pendingTarget != Float.MAX_VALUE) {
                        SpringForce springForce = dynamicAnimation.spring;
                        double finalPosition = springForce.finalPosition;
                        double startPosition = dynamicAnimation.position;
                        double startVelocity = dynamicAnimation.velocity;
                        long halfDelta = deltaTime / 2;
                        SpringState updateState = springForce.updateState(startPosition, startVelocity, halfDelta);
                        SpringForce springForce2 = dynamicAnimation.spring;
                        springForce2.finalPosition = dynamicAnimation.pendingTarget;
                        dynamicAnimation.pendingTarget = Float.MAX_VALUE;
                        SpringState updateState2 = springForce2.updateState(updateState.position, updateState.velocity, halfDelta);
                        dynamicAnimation.position = updateState2.position;
                        dynamicAnimation.velocity = updateState2.velocity;
                    } else {
                        SpringState updateState3 = dynamicAnimation.spring.updateState(dynamicAnimation.position, dynamicAnimation.velocity, deltaTime);
                        dynamicAnimation.position = updateState3.position;
                        dynamicAnimation.velocity = updateState3.velocity;
                    }
                    float max = Math.max(dynamicAnimation.position, -3.4028235E38f);
                    dynamicAnimation.position = max;
                    dynamicAnimation.position = Math.min(max, Float.MAX_VALUE);
                    float currentVelocity = dynamicAnimation.velocity;
                    SpringForce springForce3 = dynamicAnimation.spring;
                    float currentPosition = dynamicAnimation.position;
                    springForce3.getClass();
                    boolean finished;
                    // The animation settles only when both speed and distance to the final
                    // position are under the spring's thresholds. It then snaps exactly to the
                    // target with zero velocity, so the last applied value carries no residual
                    // offset.
                    if (Math.abs(currentVelocity) < (springForce3.velocityThreshold) && Math.abs(currentPosition - (float) springForce3.finalPosition) < (springForce3.displacementThreshold)) {
                        dynamicAnimation.position = (float) dynamicAnimation.spring.finalPosition;
                        dynamicAnimation.velocity = 0.0f;
                        finished = true;
                    } else {
                        finished = false;
                    }
                    dynamicAnimation.position = Math.min(dynamicAnimation.position, Float.MAX_VALUE);
                    float max2 = Math.max(dynamicAnimation.position, -3.4028235E38f);
                    dynamicAnimation.position = max2;
                    dynamicAnimation.applyValue(max2);
                    if (finished) {
                        // end() nulls this animation's slot instead of removing it, so index i
                        // stays valid for the rest of the loop.
                        dynamicAnimation.end();
                    }
                }
            }
            i++;
        }
        if (animationHandler.cleanupPending) {
            // Walks backwards so removing a null does not shift entries not yet checked.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                if (arrayList.get(size) == null) {
                    arrayList.remove(size);
                }
            }
            animationHandler.cleanupPending = false;
        }
        // Re-posts only while the list is non-empty; an empty list lets the frame loop stop.
        if (arrayList.size() > 0) {
            if (animationHandler.choreographerHolder == null) {
                animationHandler.choreographerHolder = new CardOneBinding(animationHandler.frameClock);
            }
            CardOneBinding cardOneBinding = animationHandler.choreographerHolder;
            ChoreographerCallback choreographerCallback = (ChoreographerCallback) cardOneBinding.callback;
            Choreographer choreographer = (Choreographer) cardOneBinding.choreographer;
            choreographer.postFrameCallback(choreographerCallback);
        }
    }
}
