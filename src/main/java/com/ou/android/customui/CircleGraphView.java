/*
 * Draws a round chart background in one of three shapes, chosen in onDraw by the ordinal of
 * circleViewStyle: a filled disc, a stroked ring, or a ring with a thinner second ring laid over
 * its inner edge. Callers change allCount, bgColor, bgColorShown, ringWidth and ring3DWidth
 * through setters, and the next draw reads them; none of these setters calls invalidate, so a
 * redraw must be requested separately. The background shape is painted whenever allCount is zero
 * or bgColorShown is true. The items list is created by the constructors and is only read while
 * drawing.
 */
package com.ou.android.customui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.view.CircleViewStyle;

@SuppressLint({"DrawAllocation", "DrawAllocation", "DrawAllocation"})
public class CircleGraphView extends View {
    // Color resource id resolved through Context.getColor in both constructors to give bgColor its
    // starting value.
    public final int bgColorResId = 2131034195;
    // Color resource id, resolved on every draw and used only for the inner ring of the ordinal-2
    // style.
    public final int ringColorResId = 2131034194;
    // Untyped list; both constructors leave it as an empty list, so onDraw can iterate it without
    // a null check.
    public ArrayList items;

    // Stroke width in pixels of the outer ring; half of it is also the inset of the ring's path
    // from the shorter edge.
    public float ringWidth = 40.0f;

    // Stroke width of the inner ring in the ordinal-2 style; that ring covers the innermost
    // ring3DWidth pixels of the outer ring.
    public float ring3DWidth = 8.0f;
    // When false, the background shape is drawn only while allCount is 0.
    public boolean bgColorShown = true;
    public CircleViewStyle circleViewStyle = CircleViewStyle.CircleViewStylePan;
    public int allCount;
    public int bgColor;

    public CircleGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Resolved once here; a later setBgColor call replaces it for all following draws.
        bgColor = getContext().getColor(bgColorResId);
        if (items == null) {
            items = new ArrayList();
        }
    }

    public CircleGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bgColor = getContext().getColor(bgColorResId);
        if (items == null) {
            items = new ArrayList();
        }
    }

    public int getAllCount() {
        return this.allCount;
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public CircleViewStyle getCircleViewStyle() {
        return this.circleViewStyle;
    }

    public float getRing3DWidth() {
        return this.ring3DWidth;
    }

    public float getRingWidth() {
        return this.ringWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Ordinal 1 takes the else branch and draws a single ring, ordinal 2 draws a ring plus an
        // inner ring, and every other ordinal draws a filled disc.
        int ordinal = this.circleViewStyle.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                // outer ring followed by a thinner inner ring
                int width = this.getWidth();
                int height = this.getHeight();
                Paint paint = new Paint();
                paint.setStrokeWidth(this.ringWidth);
                Paint.Style style = Paint.Style.STROKE;
                paint.setStyle(style);
                paint.setAntiAlias(true);
                float centerX = width / 2.0F;
                float centerY = height / 2.0F;
                // The shape fits the shorter side: a 300x200 view gives center (150, 100) and
                // radius 100.
                float radius = Math.min(centerX, centerY);
                // Pulling the path in by half the stroke keeps the stroke inside the view: radius
                // 100 and ringWidth 40 give a path radius of 80, so the stroke spans 60 to 100.
                float ringRadius = radius - this.ringWidth / 2.0F;
                float left = centerX - ringRadius;
                float top = centerY - ringRadius;
                float diameter = ringRadius * 2.0F;
                RectF ringRect = new RectF(left, top, diameter + left, diameter + top);
                if (this.allCount == 0 || this.bgColorShown) {
                    paint.setColor(this.bgColor);
                    canvas.drawArc(ringRect, 0.0F, 360.0F, false, paint);
                }

                // any entry ends drawing with a ClassCastException
                Iterator iterator = this.items.iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw new ClassCastException();
                }

                // The same Paint is reused, so the narrower stroke width must be set before the
                // inner ring is drawn.
                paint.setStrokeWidth(this.ring3DWidth);
                paint.setStyle(style);
                paint.setAntiAlias(true);
                float innerWidth = this.ring3DWidth;
                // With radius 100, ringWidth 40 and ring3DWidth 8 this gives 100 - 4 - 32 = 64, so
                // the inner stroke spans 60 to 68 and shares its inner edge with the outer ring.
                float innerRadius = radius - innerWidth / 2.0F - (this.ringWidth - innerWidth);
                float innerLeft = centerX - innerRadius;
                float innerTop = centerY - innerRadius;
                float innerDiameter = innerRadius * 2.0F;
                RectF innerRect = new RectF(innerLeft, innerTop, innerDiameter + innerLeft, innerDiameter + innerTop);
                paint.setColor(this.getContext().getColor(this.ringColorResId));
                canvas.drawArc(innerRect, 0.0F, 360.0F, false, paint);
                return;
            }

            int width = this.getWidth();
            int height = this.getHeight();
            new RectF(0.0F, 0.0F, (float) this.getRight(), (float) this.getBottom());
            Paint paint = new Paint();
            // Fill mode makes this default branch a solid disc rather than a ring.
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setAntiAlias(true);
            if (this.allCount == 0 || this.bgColorShown) {
                float centerX = width / 2.0F;
                float centerY = height / 2.0F;
                // The disc touches the shorter pair of edges; for a 300x200 view it has radius 100
                // centered at (150, 100).
                float radius = Math.min(centerX, centerY);
                paint.setColor(this.bgColor);
                canvas.drawCircle(centerX, centerY, radius, paint);
            }

            Iterator iterator = this.items.iterator();
            if (iterator.hasNext()) {
                iterator.next().getClass();
                throw new ClassCastException();
            }
        } else {
            int width = this.getWidth();
            int height = this.getHeight();
            Paint paint = new Paint();
            paint.setStrokeWidth(this.ringWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            float centerX = width / 2.0F;
            float centerY = height / 2.0F;
            // Same inset as the ordinal-2 ring: the path sits half a stroke inside the shorter
            // edge so the stroke is not clipped.
            float ringRadius = Math.min(centerX, centerY) - this.ringWidth / 2.0F;
            float left = centerX - ringRadius;
            float top = centerY - ringRadius;
            float diameter = ringRadius * 2.0F;
            RectF ringRect = new RectF(left, top, diameter + left, diameter + top);
            if (this.allCount == 0 || this.bgColorShown) {
                paint.setColor(this.bgColor);
                canvas.drawArc(ringRect, 0.0F, 360.0F, false, paint);
            }

            Iterator iterator = this.items.iterator();
            if (iterator.hasNext()) {
                iterator.next().getClass();
                throw new ClassCastException();
            }
        }
    }

    // Only affects whether the background is forced on; the value is stored and read again at the
    // next draw.
    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgColorShow(boolean bgColorShown) {
        this.bgColorShown = bgColorShown;
    }

    public void setCircleViewStyle(CircleViewStyle circleViewStyle) {
        this.circleViewStyle = circleViewStyle;
    }

    public void setRing3DWidth(float ring3DWidth) {
        this.ring3DWidth = ring3DWidth;
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
    }
}
