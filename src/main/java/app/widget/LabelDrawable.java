/*
 * Draws a rounded background with an arrow edge on its bottom and a single line of centred text,
 * scaled around a pivot. Its size comes from the text width and size, with minimums.
 * LayoutChangeListener mode 0 writes edgeOffset and anchorBounds; getHorizontalShift uses them to
 * slide the drawing back inside anchorBounds. buildEdgeTreatment moves the arrow by the opposite
 * amount and is rebuilt on each bounds change.
 */
package app.widget;

import shapemodel.ShapeModelBuilder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.google.android.material.internal.s_2;
import com.google.android.material.internal.t_2;
import com.google.android.material.internal.u_2;

import app.text3.TextAppearance;

import shape.RoundedBackgroundDrawable;

import shape.ArrowEdgeTreatment;
import shape.OffsetEdgeTreatment;

public final class LabelDrawable extends RoundedBackgroundDrawable implements t_2 {
   public int horizontalPadding;
   public int minWidth;
   public int minHeight;
   public int arrowPadding;
   public int arrowSize;
   /**
    * Screen x of the observed view, set by LayoutChangeListener mode 0 and subtracted in
    * getHorizontalShift.
    */
   public int edgeOffset;
   public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
   public final u_2 textHelper;
   public final LayoutChangeListener layoutListener;
   /**
    * Visible window frame of the observed view, filled in place by LayoutChangeListener.
    */
   public final Rect anchorBounds;
   public CharSequence text;
   public float scaleX;
   public float scaleY;
   /**
    * Vertical scale pivot as a fraction of the height; 0.5 is the centre.
    */
   public float pivotY;
   /**
    * Text alpha in the range 0..1, scaled to 0..255 when a text appearance is applied.
    */
   public float textAlpha;
   public final Context context;

   public LabelDrawable(Context context, int style) {
      super(context, null, 0, style);
      this.textHelper = new u_2(this);
      // Mode 0 makes this listener write into this drawable's edgeOffset and anchorBounds.
      this.layoutListener = new LayoutChangeListener(0, this);
      this.anchorBounds = new Rect();
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.pivotY = 0.5F;
      this.textAlpha = 1.0F;
      this.context = context;
      TextPaint paint = this.textHelper.a;
      paint.density = context.getResources().getDisplayMetrics().density;
      // Centre alignment lets draw pass bounds.centerX() as the text x.
      paint.setTextAlign(Paint.Align.CENTER);
   }

   public final void draw(Canvas canvas) {
      canvas.save();
      float shift = this.getHorizontalShift();
      // Negative vertical offset of arrowSize·(sqrt 2 − 1); an arrowSize of 10 moves everything up
      // by about 4.14 px.
      float arrowOffset = (float)(-(Math.sqrt(2.0) * (double)this.arrowSize - (double)this.arrowSize));
      float scaleX = this.scaleX;
      float scaleY = this.scaleY;
      float left = this.getBounds().left;
      float pivotX = this.getBounds().width() * 0.5F + left;
      float top = this.getBounds().top;
      // Scaling pivots on the horizontal centre and on pivotY of the height, so scale factors of 1
      // leave the drawing unchanged.
      canvas.scale(scaleX, scaleY, pivotX, this.getBounds().height() * this.pivotY + top);
      canvas.translate(shift, arrowOffset);
      super.draw(canvas);
      if (this.text != null) {
         Rect bounds = this.getBounds();
         float centerY = bounds.centerY();
         u_2 helper = this.textHelper;
         Paint metricsPaint = helper.a;
         Paint.FontMetrics metrics = this.fontMetrics;
         metricsPaint.getFontMetrics(metrics);
         // Centres the text vertically; because ascent is negative, an ascent of -30 and a descent
         // of 8 put the baseline 11 px below centerY.
         int baseline = (int)(centerY - (metrics.descent + metrics.ascent) / 2.0F);
         TextAppearance appearance = helper.f;
         TextPaint textPaint = helper.a;
         // Without a TextAppearance the paint keeps its current state, and textAlpha is not
         // applied.
         if (appearance != null) {
            textPaint.drawableState = this.getState();
            TextAppearance current = helper.f;
            s_2 fontCallback = helper.b;
            current.updateDrawState(this.context, textPaint, fontCallback);
            textPaint.setAlpha((int)(this.textAlpha * 255.0F));
         }

         CharSequence text = this.text;
         canvas.drawText(text, 0, text.length(), (float)bounds.centerX(), (float)baseline, textPaint);
      }

      canvas.restore();
   }

   public final int getIntrinsicHeight() {
      // The height is the text size or minHeight, whichever is larger.
      return (int)Math.max(this.textHelper.a.getTextSize(), (float)this.minHeight);
   }

   public final int getIntrinsicWidth() {
      int padding = this.horizontalPadding * 2;
      CharSequence text = this.text;
      float textWidth = 0.0F;
      if (text != null) {
         textWidth = this.textHelper.a(text.toString());
      }

      // Example: padding 8 and text 40 px wide give 56, which rises to 64 if minWidth is 64; no
      // text counts as zero width.
      return (int)Math.max((float)padding + textWidth, (float)this.minWidth);
   }

   public final void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      ShapeModelBuilder builder = this.drawableState.shapeModel.toBuilder();
      builder.bottomEdge = this.buildEdgeTreatment();
      // The shift depends on the bounds, so the arrow edge is rebuilt whenever the bounds change.
      this.setShapeAppearanceModel(builder.build());
   }

   public final float getHorizontalShift() {
      Rect anchor = this.anchorBounds;
      int right = anchor.right;
      // Room left on the right after edgeOffset and arrowPadding; a negative value means overflow
      // and becomes a left shift. Example: anchor right 1080, bounds right 1100, edgeOffset 0 and
      // arrowPadding 16 give -36.
      right = right - this.getBounds().right - this.edgeOffset - this.arrowPadding;
      if (right >= 0) {
         int left = anchor.left;
         left = left - this.getBounds().left - this.edgeOffset + this.arrowPadding;
         // Otherwise the drawing shifts right only by a positive left overflow, and a label that
         // fits gets 0.
         return left > 0 ? (float)left : 0.0F;
      } else {
         return (float)right;
      }
   }

   public final OffsetEdgeTreatment buildEdgeTreatment() {
      float offset = -this.getHorizontalShift();
      float maxOffset = (float)((double)this.getBounds().width() - Math.sqrt(2.0) * (double)this.arrowSize) / 2.0F;
      // Clamps the arrow offset to ±(width − sqrt 2·arrowSize)/2: a width of 100 and an arrowSize
      // of 10 give about ±42.9, so a shift of -36 becomes an arrow offset of 36.
      offset = Math.min(Math.max(offset, -maxOffset), maxOffset);
      return new OffsetEdgeTreatment(new ArrowEdgeTreatment(this.arrowSize), offset);
   }
}
