package com.balysv.materialripple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/* Stand-in for com.balysv.materialripple.MaterialRippleLayout: lays out its child (q) and draws a ripple circle of the set
 * radius and alpha over it. h is the ripple's base alpha, i whether the click waits for the ripple, k whether the ripple stays. */
public class MaterialRippleLayout extends FrameLayout {

   public int h = (int) (255 * 0.2f);
   public boolean i;
   public boolean k;
   public View q;
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private float radius;
   private float centerX;
   private float centerY;

   public MaterialRippleLayout(Context context) {
      this(context, null);
   }

   public MaterialRippleLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      setWillNotDraw(false);
      paint.setColor(0xFF000000);
      paint.setAlpha(h);
   }

   @Override
   public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
      q = child;
      super.addView(child, index, params);
   }

   public void setRadius(float radius) {
      this.radius = radius;
      invalidate();
   }

   public void setRippleAlpha(Integer alpha) {
      paint.setAlpha(alpha);
      invalidate();
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      centerX = w / 2f;
      centerY = h / 2f;
   }

   @Override
   public void draw(Canvas canvas) {
      super.draw(canvas);
      if (radius > 0) {
         canvas.drawCircle(centerX, centerY, radius, paint);
      }
   }
}
