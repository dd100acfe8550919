/* Stand-in for androidx.constraintlayout.helper.widget.Carousel: the members the app reads (n = the current index,
 * o = the MotionLayout it drives). */
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class Carousel extends View {
    public int n;
    public MotionLayout o;

    public Carousel(Context context) {
        super(context);
    }

    public Carousel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof MotionLayout) {
            o = (MotionLayout) getParent();
        }
    }
}
