/*
 * Draws a rectangle with separately sized corner radii, filled, stroked or both. setBounds stores
 * the bounds, can inset them by half the stroke width and rebuilds the outline path, which draw
 * then fills and strokes with one shared Paint. The path is built only in setBounds, so changes to
 * the radii or stroke width take effect at the next setBounds call, and draw needs setBounds to
 * have run first.
 */
package app.widget2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedRectDrawable extends Drawable {
    public final Paint paint;
    public final boolean insetByStroke;
    public int bottomRightRadius;
    public int bottomLeftRadius;
    public int topRightRadius;
    public int topLeftRadius;
    public int strokeWidth = 0;
    /**
     * Used only when strokeWidth is above zero, and strokeWidth starts at 0, so no outline is
     * drawn until a width is set.
     */
    public int strokeColor = 0xFF00FFFF;
    /**
     * Starts at 0, which equals Color.TRANSPARENT, so draw fills nothing until a color is set.
     */
    public int fillColor;
    public Path path;

    public RoundedRectDrawable(int radius, boolean insetByStroke) {
        // One radius for all four corners; the public corner fields can still be changed one by
        // one before setBounds.
        this.bottomRightRadius = (this.bottomLeftRadius = (this.topRightRadius = (this.topLeftRadius = radius)));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners.
        this.paint = new Paint(1);
        this.insetByStroke = insetByStroke;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(Canvas c) {
        // The fill is drawn first so the stroke paints over its edge; both passes reuse one paint,
        // so color and style are set again each time.
        if (this.fillColor != Color.TRANSPARENT) {
            this.paint.setColor(this.fillColor);
            this.paint.setStyle(Paint.Style.FILL);
            c.drawPath(this.path, this.paint);
        }
        if (this.strokeWidth > 0) {
            this.paint.setColor(this.strokeColor);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeJoin(Paint.Join.MITER);
            this.paint.setStrokeWidth(this.strokeWidth);
            c.drawPath(this.path, this.paint);
        }
    }

    public int boundsLeft;
    public int boundsTop;
    public int boundsRight;
    public int boundsBottom;

    @Override
    public final void setBounds(int first, int second, int third, int fourth) {
        super.setBounds(first, second, third, fourth);
        this.boundsLeft = first;
        this.boundsTop = second;
        this.boundsRight = third;
        this.boundsBottom = fourth;
        if (this.insetByStroke) {
            // Keep the stroke inside the bounds.
            int strokeOffset = this.strokeWidth / 2;
            first += strokeOffset;
            second += strokeOffset;
            third -= strokeOffset;
            fourth -= strokeOffset;
        }
        this.path = new Path();
        // The outline is traced clockwise from the end of the top-left corner; each corner arc
        // sits in a box twice the radius wide, so radius 10 with right edge 100 and top 0 gives
        // the top-right box 80,0,100,20, swept 90 degrees from -90.
        this.path.moveTo(first + this.topLeftRadius, second);
        this.path.lineTo(third - this.topRightRadius, second);
        this.path.arcTo(new RectF(third - (this.topRightRadius * 2), second, third, second + this.topRightRadius * 2), -90f, 90f);
        this.path.lineTo(third, fourth - this.bottomRightRadius);
        this.path.arcTo(new RectF(third - (this.bottomRightRadius * 2), fourth - (this.bottomRightRadius * 2), third, fourth), 0, 90f);
        this.path.lineTo(first + this.bottomLeftRadius, fourth);
        this.path.arcTo(new RectF(first, fourth - (this.bottomLeftRadius * 2), first + this.bottomLeftRadius * 2, fourth), 90f, 90f);
        this.path.lineTo(first, second + this.topLeftRadius);
        this.path.arcTo(new RectF(first, second, first + this.topLeftRadius * 2, second + this.topLeftRadius * 2), 180f, 90f);
        // Closing joins the last, top-left arc back to the starting point.
        this.path.close();
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
