/*
 * Keeps the drawing as it is when the view is resized, except under CLEAR, which empties it;
 * FIT_XY is treated like CROP and the paths keep their old coordinates, while the library scales
 * the paths to the new size for FIT_XY.
 */
package com.rm.freedrawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/* Stand-in for com.rm.freedrawview.FreeDrawView: draws the user's touch paths with the current paint (a). d holds the points
 * of the path being drawn, e the finished paths, f_2 the undone ones; c() undoes the last path. */
public class FreeDrawView extends View {

   /* One finished path with the paint it was drawn with. */
   public static final class HistoryPath {
      public final Path path;
      public final Paint paint;

      HistoryPath(Path path, Paint paint) {
         this.path = path;
         this.paint = paint;
      }
   }

   public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
   public ArrayList d = new ArrayList();
   public ArrayList e = new ArrayList();
   public ArrayList f_2 = new ArrayList();
   private ResizeBehaviour resizeBehaviour = ResizeBehaviour.CROP;

   public FreeDrawView(Context context) {
      this(context, null);
   }

   public FreeDrawView(Context context, AttributeSet attrs) {
      super(context, attrs);
      a.setStyle(Paint.Style.STROKE);
      a.setStrokeJoin(Paint.Join.ROUND);
      a.setStrokeCap(Paint.Cap.ROUND);
      a.setColor(0xFF000000);
      setPaintWidthDp(4f);
   }

   public void setPaintColor(int color) {
      a.setColor(color);
   }

   public void setPaintAlpha(int alpha) {
      a.setAlpha(alpha);
   }

   public void setPaintWidthDp(float dp) {
      a.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
   }

   public void setResizeBehaviour(ResizeBehaviour behaviour) {
      this.resizeBehaviour = behaviour;
   }

   /** Undoes the last finished path (it can be redone from f_2). */
   public void c() {
      if (e.size() > 0) {
         f_2.add(e.remove(e.size() - 1));
         invalidate();
      }
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      switch (event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            d = new ArrayList();
            d.add(new PointF(event.getX(), event.getY()));
            break;
         case MotionEvent.ACTION_MOVE:
            d.add(new PointF(event.getX(), event.getY()));
            break;
         case MotionEvent.ACTION_UP:
            d.add(new PointF(event.getX(), event.getY()));
            e.add(new HistoryPath(toPath(d), new Paint(a)));
            d = new ArrayList();
            f_2 = new ArrayList();
            break;
         case MotionEvent.ACTION_CANCEL:
            d = new ArrayList();
            break;
         default:
            return false;
      }
      invalidate();
      return true;
   }

   private static Path toPath(ArrayList points) {
      Path path = new Path();
      for (int i = 0; i < points.size(); i++) {
         PointF point = (PointF) points.get(i);
         if (i == 0) {
            path.moveTo(point.x, point.y);
         } else {
            path.lineTo(point.x, point.y);
         }
      }
      if (points.size() == 1) {
         PointF point = (PointF) points.get(0);
         path.lineTo(point.x + 0.1f, point.y);
      }
      return path;
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      if (resizeBehaviour == ResizeBehaviour.CLEAR && oldw > 0) {
         d = new ArrayList();
         e = new ArrayList();
         f_2 = new ArrayList();
      }
   }

   @Override
   protected void onDraw(Canvas canvas) {
      for (Object item : e) {
         HistoryPath history = (HistoryPath) item;
         canvas.drawPath(history.path, history.paint);
      }
      if (!d.isEmpty()) {
         canvas.drawPath(toPath(d), a);
      }
   }
}
