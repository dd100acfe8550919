/* Stand-in for androidx.core.view.insets.ProtectionLayout: a FrameLayout that paints each
 * protection's colour in the strip of the system bar inset on its side. */
package androidx.core.view.insets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Paint;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paints each protection's colour as a flat rectangle over the system-bar and cutout inset on its
 * side, on top of the children; unknown sides paint nothing.
 */
public class ProtectionLayout extends FrameLayout {
    private final List<O.a_2> protections;
    private final Paint paint = new Paint();
    private Insets bars = Insets.NONE;

    public ProtectionLayout(Context context, List protections) {
        super(context);
        this.protections = new ArrayList<>(protections);
        setWillNotDraw(false);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        bars = insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        invalidate();
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        for (O.a_2 p : protections) {
            paint.setColor(p.color);
            switch (p.side) {
                case 1: canvas.drawRect(0, 0, bars.left, h, paint); break;
                case 2: canvas.drawRect(0, 0, w, bars.top, paint); break;
                case 4: canvas.drawRect(w - bars.right, 0, w, h, paint); break;
                case 8: canvas.drawRect(0, h - bars.bottom, w, h, paint); break;
                default: break;
            }
        }
    }
}
