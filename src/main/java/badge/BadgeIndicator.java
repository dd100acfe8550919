package badge;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A dot drawn over the top-end corner of a navigation item's icon. setBounds gives the icon's
 * drawing rect, attachTo puts the dot into the icon's overlay (or into customParent's when one is
 * given).
 */
public final class BadgeIndicator extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private View anchor;

    public BadgeIndicator(float radius) {
        this.radius = radius;
        paint.setColor(Color.RED);
    }

    /** Shows the badge on anchor; a previous anchor loses it. */
    public void attachTo(View anchor, FrameLayout customParent) {
        View host = customParent != null ? customParent : anchor;
        if (this.anchor != null && this.anchor != host) {
            this.anchor.getOverlay().remove(this);
        }
        this.anchor = host;
        host.getOverlay().remove(this);
        host.getOverlay().add(this);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.right - radius, bounds.top + radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
