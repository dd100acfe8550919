/*
 * Runnable that starts a FlipView's flip. A flag-0 task only reposts a flag-1 copy of itself for
 * the next animation frame. A flag-1 task checks that the view is attached, flipping and still on
 * the generation the task was made for. It then puts both faces on hardware layers and runs a 0 to
 * 180 ValueAnimator driven by FlipUpdateListener, with c_2 registered as its listener.
 */
package flip;

import android.animation.ValueAnimator;
import android.view.View;

import com.ou.android.customui.flip.FlipView;

import i6.o_2;

public final class FlipAnimationTask implements Runnable {

    public final FlipView flipView;

    public final View backView;

    /**
     * Copied from FlipView.generation when the task is made. If the view's generation differs at
     * run time, the task returns without animating.
     */
    public final int generation;

    public final View frontView;
    public final boolean forward;
    public final int flag;

    public FlipAnimationTask(FlipView flipView, int p1, View frontView,
                             View backView, boolean forward) {
        this.flag = 1;
        this.flipView = flipView;
        this.generation = p1;
        this.frontView = frontView;
        this.backView = backView;
        this.forward = forward;
    }

    @Override
    public final void run() {
        switch (flag) {
            case 0:
                // The copy uses the five-argument constructor, so it carries flag 1 and runs the
                // animation branch.
                FlipAnimationTask task = new FlipAnimationTask(flipView, generation, frontView,
                        backView, forward);
                flipView.postOnAnimation(task);
                break;
            default:
                FlipView flipView = this.flipView;
                // These checks run when the frame arrives rather than when the task was posted, so
                // a view that was detached or stopped in between gets no animation.
                if (!flipView.isAttachedToWindow() || !flipView.flipping) {
                    return;
                }
                int currentGeneration = flipView.generation;
                if (generation != currentGeneration) {
                    return;
                }
                View front = frontView;
                if (front != null) {
                    // Layer type 2 is View.LAYER_TYPE_HARDWARE, and both faces are set only if
                    // non-null.
                    front.setLayerType(2, null);
                }
                View back = backView;
                if (back != null) {
                    back.setLayerType(2, null);
                }
                // The sign passed to the update listener is +1 for a forward flip and -1 for a
                // backward flip.
                final float direction = forward ? 1.0F : -1.0F;
                o_2 state = new o_2();
                ValueAnimator flipAnim = ValueAnimator.ofFloat(0f, 180f);
                flipAnim.setDuration(flipView.getFlipDuration());
                flipAnim.setInterpolator(flipView.getInterpolator());
                flipAnim.addUpdateListener(new FlipUpdateListener(frontView, backView, flipView, direction));
                androidx.fragment.app.c_2 listener = new androidx.fragment.app.c_2(state, flipView,
                        forward, frontView, backView);
                flipAnim.addListener(listener);
                // Stored on the view after both listeners are attached and just before start.
                flipView.animator = flipAnim;
                flipAnim.start();
                break;
        }
    }

    public FlipAnimationTask(FlipView view, FlipView flipView, int p1, View frontView,
                             View backView, boolean forward) {
        // Flag 0 makes run() repost a flag-1 copy instead of animating directly.
        this.flag = 0;
        this.flipView = flipView;
        this.generation = p1;
        this.frontView = frontView;
        this.backView = backView;
        this.forward = forward;
    }

}
