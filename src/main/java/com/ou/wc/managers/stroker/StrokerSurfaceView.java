/*
 * Animates the writing of a glyph, one stroke at a time, on a translucent SurfaceView drawn above
 * the window. startAfterDelay picks the starting stroke and posts a DelayedStart.
 * startStrokeAnimation points the shared PathMeasure at the current stroke's median and runs a
 * one-second ValueAnimator, with the StrokeUpdateListener and StrokeEndListener fields as its
 * listeners. drawStrokeFrame paints a frame from the shared fields stroker, strokeIndex, progress,
 * pathMeasure and strokePath, and renderBitmap repeats that drawing offscreen from a snapshot of
 * the same fields. reset, cancelPending and detaching clear the state, the pending task and the
 * handler thread.
 */
package com.ou.wc.managers.stroker;

import listeners.StrokeEndListener;

import callbacks.StrokeUpdateListener;

import tasks.DelayedStart;

import android.content.Context;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.ou.wc.app.ate.TEApplication;

import colors.ColorResolver;

import stroke.DrawLoop;
import stroke.Glyph;
import stroke.Stroke;
import stroke.SurfaceCallback;

public final class StrokerSurfaceView extends SurfaceView {

    public StrokerSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokerSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        SurfaceCallback surface_callback = new SurfaceCallback(this);
        getHolder().addCallback(surface_callback);
        // Translucent surface so that transparent pixels show what lies beneath
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // Puts the surface in front of the window, including the window's own views.
        setZOrderOnTop(true);

        // fillPaint paints the whole glyph outline in the organic colour, which is black.
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(getOrganicColor());

        // strokePaint is shared by every stroke draw, and the drawing code switches its style,
        // colour and xfermode before each use; the 128 width and round cap and join take effect
        // when it strokes the median segment in the 1024-unit glyph space.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(128.0F);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setXfermode(null);
    }

    public final Paint fillPaint = new Paint();
    public Glyph stroker;

    /**
     * Stroke drawing in drawStrokeFrame is skipped whenever strokeIndex is below this value.
     */
    public static final int INITIAL_INDEX = 0;
    public final Paint strokePaint = new Paint();
    public Canvas canvas;
    /**
     * The DrawLoop that cancelPending removes from handler; volatile, so each thread reads its
     * latest value.
     */
    public volatile DrawLoop pendingTask;
    /**
     * Distance along the current stroke's median up to which the coloured segment is drawn, in the
     * median path's own units; volatile so the draw code sees the latest write.
     */
    public volatile float progress;
    /**
     * Receives the median segment from pathMeasure; getSegment appends to it, and only reset and
     * startStrokeAnimation empty it.
     */
    public final Path strokePath = new Path();
    public ValueAnimator animator;
    public HandlerThread handlerThread;
    public Handler handler;
    /**
     * Measures the current stroke's median; startStrokeAnimation must set its path before
     * drawStrokeFrame can extract any segment.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public boolean showOrganic = true;
    public int strokeIndex;
    /**
     * Both listener fields are attached to each new animator in startStrokeAnimation and detached
     * by reset and startAfterDelay.
     */
    public final StrokeUpdateListener updateListener = new StrokeUpdateListener(this, 2);
    public final StrokeEndListener animatorListener = new StrokeEndListener(11, this);

    /**
     * Draws one frame: clears the canvas, fills the glyph outline, then inside a layer fills the
     * finished strokes and reveals part of the current one; a null canvas returns at once, and
     * with no glyph the canvas stays cleared.
     */
    public static final void drawStrokeFrame(StrokerSurfaceView view, Canvas canvas) {
        if (canvas == null) return;
        view.canvas = canvas;

        // Clear background with fully transparent color
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (view.stroker == null) return;

        // Saved before the transform so that the final restore returns the canvas to pixel
        // coordinates.
        canvas.save();
        // Mirror Y axis: scale(width/1024, -height/1024) flips the Y coordinate system
        canvas.scale(((float) view.getWidth()) / 1024.0F, -((float) view.getHeight()) / 1024.0F);
        // The translate applies first in glyph space, so a point (x, y) lands at (x*w/1024,
        // (900-y)*h/1024); on a 512 by 512 surface, (512, 900) maps to (256, 0) and (0, -124) to
        // (0, 512).
        canvas.translate(0.0F, -900.0F);

        // Draw outline
        Glyph glyph = view.stroker;
        if (glyph != null) {
            Path outline = glyph.getOutline();
            if (view.canvas != null) {
                view.canvas.drawPath(outline, view.fillPaint);
            }
        }

        // Strokes go into their own layer so that the DST_OVER and SRC_IN modes below blend only
        // with strokes, not with the outline already drawn on the canvas; skipped when strokeIndex
        // is negative or showOrganic is false.
        if (view.strokeIndex >= INITIAL_INDEX && view.showOrganic) {
            // The layer spans y from -62 to 1024 in glyph units; the 31 passed on older releases
            // is Canvas.ALL_SAVE_FLAG.
            int layerId =
                Build.VERSION.SDK_INT >= 28 ? canvas.saveLayer(0.0f, -62.0f, 1024.0f, 1024.0f, null)
                : canvas.saveLayer(0.0f, -62.0f, 1024.0f, 1024.0f, null, 31);

            Stroke[] strokes = view.stroker.getStrokes();
            // With five strokes and strokeIndex 2, strokes 0 and 1 are filled in the stroke
            // colour, stroke 2 is animated, and strokes 3 and 4 are not drawn.
            for (int index = 0; index < strokes.length; index++) {
                Stroke stroke = strokes[index];
                // Draw previously completed strokes as fully filled shapes
                if (index < view.strokeIndex) {
                    view.strokePaint.setStyle(Paint.Style.FILL);
                    view.strokePaint.setColor(view.getStrokeColor());
                    // The xfermode is reset because the current-stroke branch leaves SRC_IN on the
                    // shared paint from the previous frame.
                    view.strokePaint.setXfermode(null);
                    if (view.canvas != null) {
                        view.canvas.drawPath(stroke.getOutline(), view.strokePaint);
                    }
                } else if (index == view.strokeIndex
                        && view.pathMeasure.getSegment(0.0f, view.progress, view.strokePath, true)) {
                    // Draw organic fill for the currently animating stroke.
                    Glyph currentGlyph = view.stroker;
                    // getSegment returns false when progress is zero or the median has no length,
                    // and then neither the current stroke's fill nor its segment is drawn on that
                    // frame.
                    if (currentGlyph != null) {
                        Stroke current_stroke = currentGlyph.getStrokes()[view.strokeIndex];
                        // Fill the current stroke behind what is already drawn in the layer
                        view.strokePaint.setStyle(Paint.Style.FILL);
                        view.strokePaint.setColor(view.getOrganicColor());
                        // DST_OVER puts the stroke shape beneath the pixels already in the layer,
                        // so the finished strokes stay on top.
                        view.strokePaint.setXfermode(
                            new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                        if (view.canvas != null) {
                            view.canvas.drawPath(current_stroke.getOutline(), view.strokePaint);
                        }

                        // Draw colored stroke segment, clipped to the filled stroke shape
                        view.strokePaint.setStyle(Paint.Style.STROKE);
                        view.strokePaint.setColor(view.getStrokeColor());
                        // SRC_IN keeps the wide round segment only where the layer already has
                        // pixels, namely the current stroke's fill and the finished strokes, so
                        // the colour cannot spill outside those shapes.
                        view.strokePaint.setXfermode(
                            new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        if (view.canvas != null) {
                            view.canvas.drawPath(view.strokePath, view.strokePaint);
                        }
                    }
                }
            }
            // Composites the stroke layer onto the canvas, above the glyph outline.
            canvas.restoreToCount(layerId);
        }

        // Undoes the scale and translate made after the first save.
        canvas.restore();
    }

    /**
     * Resolved through ColorResolver on every call; used for finished strokes and for the revealed
     * segment.
     */
    private int getStrokeColor() {
        Context appContext = TEApplication.appContext;
        return ColorResolver.resolveColor(2131034308, null);
    }

    /**
     * Constant black, used for the glyph outline and for the current stroke's fill.
     */
    private int getOrganicColor() {
        return Color.BLACK;
    }

    /**
     * Length in milliseconds of each stroke's animation.
     */
    private long getDuration() {
        return 1000L;
    }

    /**
     * Returns to the first stroke with nothing revealed, and does nothing without a glyph. The
     * listeners are detached instead of the animator being cancelled, so a running animation no
     * longer calls back into this view.
     */
    public final void reset() {
        if (this.stroker == null) return;

        if (this.animator != null) {
            this.animator.removeAllUpdateListeners();
        }
        if (this.animator != null) {
            this.animator.removeAllListeners();
        }
        this.strokeIndex = INITIAL_INDEX;
        this.progress = 0.0f;
        this.strokePath.reset();
    }

    /**
     * Renders the current stroke state to a Bitmap, including organic fill and stroke segments.
     */
    public final Bitmap renderBitmap(int fallbackSize) {
        // Fields are copied into locals once, so the bitmap reflects one moment even if an
        // animation writes them mid-draw; returns null without a glyph.
        Glyph strokerSnapshot = this.stroker;
        if (strokerSnapshot == null) return null;
        int strokeIndexSnapshot = this.strokeIndex;
        float progressSnapshot = this.progress;
        boolean showOrganicSnapshot = this.showOrganic;
        int strokeColorSnapshot = getStrokeColor();

        // 1. 确定导出尺寸（不能只依赖 View 宽高，因为调用时可能尚未完成测量/布局）
        int width = getWidth() > 0 ? getWidth() : fallbackSize;
        int height = getHeight() > 0 ? getHeight() : fallbackSize;

        // Each side goes through e3.b_2.d with 1 and 1024 as the other arguments, and the results
        // size the bitmap and the scale below; with an unmeasured view and fallbackSize 300, both
        // sides start as 300.
        int targetWidth = e3.b_2.d(width, 1, 1024);
        int targetHeight = e3.b_2.d(height, 1, 1024);

        Bitmap bitmap =
            Bitmap.createBitmap(
                targetWidth,
                targetHeight,
                Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // A fresh Paint, so no state carries over from strokePaint; its width, cap and join are
        // set before it strokes.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 3. 应用相同的坐标变换
        // Mirror Y axis: scale(width/1024, -height/1024) + translate
        float scaleX = ((float) targetWidth) / 1024.0f;
        float scaleY = -((float) targetHeight) / 1024.0f;

        bitmapCanvas.scale(scaleX, scaleY);
        bitmapCanvas.translate(0.0f, -900.0f);

        // 4. 绘制轮廓
        paint.setColor(getOrganicColor());
        paint.setStyle(Paint.Style.FILL);
        // The outline is drawn straight onto the bitmap, outside the layer, as drawStrokeFrame
        // does.
        bitmapCanvas.drawPath(strokerSnapshot.getOutline(), paint);

        // 5. 绘制已有笔画
        if (strokeIndexSnapshot >= 0) {
            if (showOrganicSnapshot) {
                // The five-argument saveLayer is used on every release here, unlike in
                // drawStrokeFrame.
                int layerId =
                    bitmapCanvas.saveLayer(0.0f, -62.0f, 1024.0f, 1024.0f, null);
                Stroke[] strokes = strokerSnapshot.getStrokes();
                for (int index = 0; index < strokes.length; index++) {
                    Stroke stroke = strokes[index];
                    if (index < strokeIndexSnapshot) {
                        paint.setColor(strokeColorSnapshot);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setXfermode(null);
                        bitmapCanvas.drawPath(stroke.getOutline(), paint);
                    } else if (index == strokeIndexSnapshot) {
                        // 当前正在写的笔画
                        Path currentPath = new Path();
                        // A fresh PathMeasure and Path on each call, so the view's pathMeasure and
                        // strokePath are left untouched and currentPath holds only this one
                        // segment.
                        PathMeasure measure = new PathMeasure(stroke.getMedian(), false);
                        // A progress of 0 yields no segment and leaves the current stroke undrawn,
                        // as in drawStrokeFrame.
                        if (measure.getSegment(0.0f, progressSnapshot, currentPath, true)) {
                            paint.setColor(getOrganicColor());
                            paint.setStyle(Paint.Style.FILL);
                            paint.setXfermode(
                                new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                            bitmapCanvas.drawPath(stroke.getOutline(), paint);
                            paint.setColor(strokeColorSnapshot);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setStrokeWidth(128.0f);
                            paint.setStrokeCap(Paint.Cap.ROUND);
                            paint.setStrokeJoin(Paint.Join.ROUND);
                            paint.setXfermode(
                                new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                            bitmapCanvas.drawPath(currentPath, paint);
                        }
                    }
                }
                // No outer restore follows, because this canvas is discarded with the method.
                bitmapCanvas.restoreToCount(layerId);
            }
        }

        return bitmap;
    }

    /**
     * Restarts the glyph from its first stroke after milliSeconds, and does nothing without a
     * glyph. Listeners are detached from any previous animator without cancelling it, and
     * showOrganic is stored for drawing; progress and strokePath are left for startStrokeAnimation
     * to clear.
     */
    public final void startAfterDelay(
        long milliSeconds,
        boolean showOrganic) {
        if (this.stroker == null) return;

        if (this.animator != null) {
            this.animator.removeAllUpdateListeners();
        }
        if (this.animator != null) {
            this.animator.removeAllListeners();
        }

        this.showOrganic = showOrganic;

        this.strokeIndex = INITIAL_INDEX;

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the posted task is not stored in pendingTask, so cancelPending cannot remove
        // it.
        new Handler().postDelayed(
            new DelayedStart(this, 1),
            milliSeconds
        );
    }

    /**
     * Animates the stroke at strokeIndex from an empty reveal: it points pathMeasure at the
     * stroke's median, empties strokePath, zeroes progress, then builds and starts a new 0-to-1
     * ValueAnimator lasting getDuration. strokeIndex must be a valid index into getStrokes, or the
     * array access throws.
     */
    public final void startStrokeAnimation() {
        Glyph glyph = this.stroker;
        if (glyph != null) {
            Stroke currentStroke = glyph.getStrokes()[strokeIndex];
            pathMeasure.setPath(currentStroke.getMedian(), false);
            strokePath.reset();

            progress = 0.0f;

            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            if (animator != null) {
                animator.addUpdateListener(updateListener);
            }
            if (animator != null) {
                animator.addListener(animatorListener);
            }
            if (animator != null) {
                animator.setDuration(getDuration());
            }
            if (animator != null) {
                animator.start();
            }
        }
    }

    /**
     * pendingTask is read once and cleared before removal, so the task removed from handler is the
     * one read; without a handler only the field is cleared.
     */
    public final void cancelPending() {
        DrawLoop local = pendingTask;
        pendingTask = null;

        if (local != null) {
            if (this.handler != null) {
                this.handler.removeCallbacks(local);
            }
        }
    }

    public final Glyph getStroker() {
        return this.stroker;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Runs before the handler is dropped, because removing the task needs the handler.
        cancelPending();

        if (handlerThread != null) {
            // quit ends the thread's looper and discards any messages still queued.
            handlerThread.quit();
        }
        handlerThread = null;

        this.handler = null;

        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Leaves strokeIndex, progress and any animation as they are; call reset or startAfterDelay to
     * begin drawing the new glyph.
     */
    public final void setStroker(Glyph stroker) {
        this.stroker = stroker;
    }
}
