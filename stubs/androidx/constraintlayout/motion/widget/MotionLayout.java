/* Stand-in for androidx.constraintlayout.motion.widget.MotionLayout: a ConstraintLayout with a transition progress
 * (0..1); only setProgress / getProgress. */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MotionLayout extends ConstraintLayout {
    private float progress;

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the clamped value; unlike MotionLayout, no child moves between constraint sets.
     */
    public void setProgress(float pos) {
        progress = Math.max(0f, Math.min(1f, pos));
        requestLayout();
    }

    public float getProgress() {
        return progress;
    }
}
