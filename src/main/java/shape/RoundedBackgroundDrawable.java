package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import shapemodel.ShapeModelBuilder;

/**
 * A filled shape: a rectangle with rounded corners whose bottom edge may carry an edge treatment
 * (the tooltip's arrow) from its shape model. Made from a style (the fill colour is the style's
 * colorBackground) or from a shape model alone (an image view's outline). The outline follows
 * the shape.
 */
public class RoundedBackgroundDrawable extends Drawable {
    /** The drawable's state: its shape model. */
    public static final class State {
        public ShapeModelBuilder shapeModel;
    }

    public final State drawableState = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float cornerRadius;

    public RoundedBackgroundDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        float density = context.getResources().getDisplayMetrics().density;
        this.cornerRadius = 4f * density;
        int color = 0xFF616161;
        if (defStyleRes != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.colorBackground},
                    defStyleAttr, defStyleRes);
            color = a.getColor(0, color);
            a.recycle();
        }
        paint.setColor(color);
        drawableState.shapeModel = new ShapeModelBuilder();
    }

    /** A shape from its model alone (no corners rounded, no fill needed for an outline). */
    public RoundedBackgroundDrawable(Object shapeModel) {
        this.cornerRadius = 0f;
        drawableState.shapeModel = shapeModel instanceof ShapeModelBuilder ? (ShapeModelBuilder) shapeModel
                : new ShapeModelBuilder();
    }

    public void setShapeAppearanceModel(ShapeModelBuilder model) {
        drawableState.shapeModel = model;
        invalidateSelf();
    }

    private Path shapePath() {
        Rect b = getBounds();
        path.reset();
        rect.set(b);
        ShapeModelBuilder model = drawableState.shapeModel;
        if (model == null || model.bottomEdge == null) {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            return path;
        }
        // The bottom edge is drawn by its treatment, from right to left; the shape lies above it.
        Path edge = new Path();
        edge.moveTo(0f, 0f);
        model.bottomEdge.addEdge(edge, rect.width());
        android.graphics.Matrix m = new android.graphics.Matrix();
        m.setRotate(180f);
        m.postTranslate(rect.right, rect.bottom);
        edge.transform(m);
        edge.lineTo(rect.left, rect.top);
        edge.lineTo(rect.right, rect.top);
        edge.close();
        path.addPath(edge);
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        if (getBounds().isEmpty()) {
            return;
        }
        canvas.drawPath(shapePath(), paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        invalidateSelf();
    }

    @Override
    public void getOutline(Outline outline) {
        Rect b = getBounds();
        ShapeModelBuilder model = drawableState.shapeModel;
        if (model == null || model.bottomEdge == null) {
            outline.setRoundRect(b, cornerRadius);
        } else {
            outline.setPath(shapePath());
        }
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
