package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.border.MidLine;

import border.BorderSide;
import border.GuideLine;

import java.util.Collections;
import java.util.List;

/**
 * The frame of a writing card: solid lines on the chosen sides, and dashed guide lines inside.
 * Kind 0 draws the GuideLines (Plus the two centre lines, X the diagonals, Kou an inner square at
 * a quarter of the size); kind 1, the pinyin frame, draws the MidLines (the lines at a third and
 * two thirds of the height). Sizes are in pixels; dashIntervals are the dash and gap lengths.
 */
public class BorderDrawable extends Drawable {
    public final int kind;
    public List sides = Collections.emptyList();
    public List lines = Collections.emptyList();
    public float lineWidth = 2f;
    public float midLineWidth = 1f;
    public int lineColor = 0xFF000000;
    public List<Float> dashIntervals;
    /** The size to draw in while the drawable has no bounds of its own yet. */
    public Rect bounds = new Rect();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    public BorderDrawable(int kind) {
        this.kind = kind;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds().isEmpty() ? bounds : getBounds();
        if (r == null || r.isEmpty()) {
            return;
        }
        paint.setColor(lineColor);
        paint.setAlpha((lineColor >>> 24) * alpha / 255);
        paint.setStrokeWidth(lineWidth);
        paint.setPathEffect(null);
        float half = lineWidth / 2f;
        float left = r.left + half;
        float top = r.top + half;
        float right = r.right - half;
        float bottom = r.bottom - half;
        for (Object side : sides) {
            if (side == BorderSide.Top) {
                canvas.drawLine(r.left, top, r.right, top, paint);
            } else if (side == BorderSide.Left) {
                canvas.drawLine(left, r.top, left, r.bottom, paint);
            } else if (side == BorderSide.Bottom) {
                canvas.drawLine(r.left, bottom, r.right, bottom, paint);
            } else if (side == BorderSide.Right) {
                canvas.drawLine(right, r.top, right, r.bottom, paint);
            }
        }
        if (lines == null || lines.isEmpty()) {
            return;
        }
        paint.setStrokeWidth(midLineWidth);
        paint.setPathEffect(dashEffect());
        float w = r.width();
        float h = r.height();
        for (Object line : lines) {
            if (line == GuideLine.Plus) {
                canvas.drawLine(r.left, r.top + h / 2f, r.right, r.top + h / 2f, paint);
                canvas.drawLine(r.left + w / 2f, r.top, r.left + w / 2f, r.bottom, paint);
            } else if (line == GuideLine.X) {
                canvas.drawLine(r.left, r.top, r.right, r.bottom, paint);
                canvas.drawLine(r.right, r.top, r.left, r.bottom, paint);
            } else if (line == GuideLine.Kou) {
                canvas.drawRect(r.left + w / 4f, r.top + h / 4f, r.right - w / 4f, r.bottom - h / 4f, paint);
            } else if (line == MidLine.Mid_line_1) {
                canvas.drawLine(r.left, r.top + h / 3f, r.right, r.top + h / 3f, paint);
            } else if (line == MidLine.Mid_line_2) {
                canvas.drawLine(r.left, r.top + h * 2f / 3f, r.right, r.top + h * 2f / 3f, paint);
            }
        }
    }

    private DashPathEffect dashEffect() {
        if (dashIntervals == null || dashIntervals.size() < 2) {
            return null;
        }
        int n = dashIntervals.size() - dashIntervals.size() % 2;
        float[] intervals = new float[n];
        for (int i = 0; i < n; i++) {
            intervals[i] = dashIntervals.get(i);
        }
        return new DashPathEffect(intervals, 0f);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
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
