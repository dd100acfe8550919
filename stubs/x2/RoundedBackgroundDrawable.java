package x2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/* Stand-in for com.google.android.material.shape.MaterialShapeDrawable (renamed x2.RoundedBackgroundDrawable): a filled
 * rounded rectangle; drawableState holds the elevation overlay (tintHelper) and the parent's elevation (parentOffset). */
public class RoundedBackgroundDrawable extends Drawable {

   /* Stand-in for MaterialShapeDrawable's ElevationOverlayProvider: enabled is whether elevation tints the fill. */
   public static class TintHelper {
      public boolean enabled;
   }

   /* Stand-in for MaterialShapeDrawable.MaterialShapeDrawableState. */
   public static class State {
      public TintHelper tintHelper;
      public float parentOffset;
   }

   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private final RectF bounds = new RectF();
   private float cornerRadius;
   private final State state = new State();

   public State getDrawableState() {
      return state;
   }

   public void setFillColor(int color) {
      paint.setColor(color);
      invalidateSelf();
   }

   public void setCornerRadius(float radius) {
      cornerRadius = radius;
      invalidateSelf();
   }

   /** Redraws after the parent elevation changed. */
   public void updateOffset() {
      invalidateSelf();
   }

   @Override
   public void draw(Canvas canvas) {
      bounds.set(getBounds());
      canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
   }

   @Override
   public void setAlpha(int alpha) {
      paint.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
      paint.setColorFilter(colorFilter);
   }

   @Override
   public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }
}
