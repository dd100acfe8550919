/*
 * Draws a glyph statically with one stroke highlighted: the whole outline, the earlier strokes in
 * the drawn colour, and the stroke at strokeIndex in the drawing colour. Colours come from
 * ColorResolver when the view is built and can be replaced through the setters. The outline colour
 * is held both in outlineColor and in organicPaint, so setStrokeColorOutline updates both. No
 * setter calls invalidate, so a new glyph, index or colour appears only once a redraw is
 * requested.
 */
package com.ou.wc.managers.stroker.bihua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.ou.wc.app.ate.TEApplication;

import colors.ColorResolver;

import stroke.Glyph;
import stroke.Stroke;

public final class BihuaView extends View {
    /**
     * Fills the whole glyph outline in outlineColor.
     */
    public final Paint organicPaint;
    public Glyph stroker;
    public Canvas canvas;
    public int strokeIndex;
    /**
     * Shared by every stroke draw; its style, colour and xfermode are set before each use.
     */
    public final Paint strokePaint;
    public boolean showOrganic;
    public int strokeColorDrawed;
    public int strokeColorDrawing;
    public int outlineColor;
    /**
     * When false, strokes before strokeIndex are skipped, leaving only the current stroke over the
     * outline.
     */
    public boolean needShowPrevs = true;

    public BihuaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BihuaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Context appContext = TEApplication.appContext;
        // Default colours for finished strokes, the current stroke and the outline, read once per
        // view.
        this.strokeColorDrawed = ColorResolver
            .resolveColor(2131034198, null);
        this.strokeColorDrawing = ColorResolver
            .resolveColor(2131034323, null);
        this.outlineColor = ColorResolver.resolveColor(2131034276, null);
        this.organicPaint = new Paint();
        this.strokePaint = new Paint();
        this.organicPaint.setStyle(Paint.Style.FILL);
        this.organicPaint.setAntiAlias(true);
        // organicPaint takes the outline colour here, and setStrokeColorOutline updates it later.
        this.organicPaint.setColor(this.getOrganicColor());
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(128.0F);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setXfermode(null);
    }

    public final Glyph getStroker() {
        return this.stroker;
    }

    public final void setStroker(Glyph stroker) {
        this.stroker = stroker;
    }

    public final int getStrokeIndex() {
        return this.strokeIndex;
    }

    public final void setStrokeIndex(int value) {
        this.strokeIndex = value;
    }

    public final void setShowOrganic(boolean value) {
        this.showOrganic = value;
    }

    public final int getStrokeColorDrawed() {
        return this.strokeColorDrawed;
    }

    public final void setStrokeColorDrawed(int value) {
        this.strokeColorDrawed = value;
    }

    public final int getStrokeColorDrawing() {
        return this.strokeColorDrawing;
    }

    public final void setStrokeColorDrawing(int value) {
        this.strokeColorDrawing = value;
    }

    public final int getStrokeColorOutline() {
        return this.outlineColor;
    }

    public final void setStrokeColorOutline(int value) {
        this.outlineColor = value;
        this.organicPaint.setColor(this.getOrganicColor());
    }

    public final void setNeedShowPrevs(boolean value) {
        this.needShowPrevs = value;
    }

    private int getStrokeColor() {
        return this.strokeColorDrawed;
    }

    private int getStrokeCurrentColor() {
        return this.strokeColorDrawing;
    }

    private int getOrganicColor() {
        return this.outlineColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.stroker != null) {
            this.canvas = canvas;
            canvas.save();
            canvas.scale(((float) this.getWidth()) / 1024.0F, -((float) this.getHeight()) / 1024.0F);
            // As in StrokerSurfaceView, a point (x, y) in the 1024-unit glyph space lands at
            // (x*w/1024, (900-y)*h/1024).
            canvas.translate(0.0F, -900.0F);
            // The outline goes on the canvas itself, outside the layer, and only when showOrganic
            // is true; the field starts false, so a caller must enable it.
            if (this.showOrganic && this.stroker != null) {
                Path outline = this.stroker.getOutline();
                if (this.canvas != null) {
                    this.canvas.drawPath(outline, this.organicPaint);
                }
            }

            // Strokes go into a layer spanning y from -62 to 1024 in glyph units; the 31 passed on
            // older releases is Canvas.ALL_SAVE_FLAG.
            int layerId;
            if (Build.VERSION.SDK_INT >= 28){
                layerId = canvas.saveLayer(0.0F, -62.0F, 1024.0F, 1024.0F, (Paint) null);
            } else {
                layerId = canvas.saveLayer(0.0F, -62.0F, 1024.0F, 1024.0F, (Paint)null, 31);
            }
            Stroke[] strokes = this.stroker.getStrokes();

            for (int index = 0; index < strokes.length; ++index) {
                Stroke stroke = strokes[index];
                if (index < this.strokeIndex) {
                    if (this.needShowPrevs) {
                        this.strokePaint.setStyle(Paint.Style.FILL);
                        this.strokePaint.setColor(this.getStrokeColor());
                        // With a null xfermode, strokes simply paint over one another inside the
                        // layer.
                        this.strokePaint.setXfermode(null);
                        if (this.canvas != null) {
                            this.canvas.drawPath(stroke.getOutline(), this.strokePaint);
                        }
                    }
                } else if (index == this.strokeIndex) {
                    if (this.stroker != null) {
                        // Fetched again from the glyph; it is the same stroke as the loop's
                        // current element.
                        Stroke currentStroke = this.stroker.getStrokes()[this.strokeIndex];
                        this.strokePaint.setStyle(Paint.Style.FILL);
                        this.strokePaint.setColor(this.getStrokeCurrentColor());
                        this.strokePaint.setXfermode(null);
                        if (this.canvas != null) {
                            this.canvas.drawPath(currentStroke.getOutline(), this.strokePaint);
                        }
                    }
                }
            }

            // The layer is restored first, then the save made before the scale, in reverse order
            // of creation.
            canvas.restoreToCount(layerId);
            canvas.restore();
        }
    }
}
