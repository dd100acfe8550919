package flip;

import android.animation.ValueAnimator;
import android.view.View;

import com.ou.android.customui.flip.FlipView;

/**
 * Turns the flip animation's angle (0 to 180) into the two faces' rotation and alpha. Up to 90
 * degrees the outgoing face turns away and fades out; past 90 the incoming face turns in from the
 * other side and fades in. direction is 1 for a forward flip and -1 for a backward one; the axis
 * follows the view's flip mode.
 */
public final class FlipUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View frontView;
    public final View backView;
    public final FlipView flipView;
    public final float direction;

    public FlipUpdateListener(View frontView, View backView, FlipView flipView, float direction) {
        this.frontView = frontView;
        this.backView = backView;
        this.flipView = flipView;
        this.direction = direction;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float angle = ((Float) animation.getAnimatedValue()).floatValue();
        boolean vertical = this.flipView.getFlipMode() == FlipView.MODE_VERTICAL;
        if (angle <= 90.0f) {
            if (this.frontView != null) {
                rotate(this.frontView, this.direction * angle, vertical);
                this.frontView.setAlpha(1.0f - angle / 90.0f);
            }
            if (this.backView != null) {
                this.backView.setAlpha(0.0f);
            }
        } else {
            if (this.frontView != null) {
                this.frontView.setAlpha(0.0f);
            }
            if (this.backView != null) {
                rotate(this.backView, this.direction * (angle - 180.0f), vertical);
                this.backView.setAlpha((angle - 90.0f) / 90.0f);
            }
        }
    }

    private static void rotate(View view, float degrees, boolean vertical) {
        if (vertical) {
            view.setRotationX(degrees);
        } else {
            view.setRotationY(degrees);
        }
    }
}
