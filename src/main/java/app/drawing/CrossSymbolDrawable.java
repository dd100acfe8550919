/*
 * Draws a grid-cell style frame: solid lines on chosen edges of the frame rect, then inner guide
 * marks with a thinner dashed stroke. Type 0 draws cross symbols (a plus, an X and a centred
 * square) from the symbols list; any other type draws horizontal lines at one third and two thirds
 * of the height. The int constructor fills defaults for each type, and draw reads the public
 * fields and frame on every call, so callers can change them between draws. The alpha given to
 * setAlpha scales the colour's own alpha.
 */
package app.drawing;

import app.border.CrossSymbolType;
import app.border.EdgeSide;
import app.border.MidLine;

import V5.h_2;
import V5.j_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.ou.wc.app.ate.TEApplication;

import h.D_2;

import i6.i_2;

import java.util.Collection;
import java.util.List;

public final class CrossSymbolDrawable extends Drawable {
	/**
	 * EdgeSide values; draw maps ordinals 0 to 3 to the top, left, bottom and right lines, and
	 * throws on any other ordinal.
	 */
	public List borderSides;
	/**
	 * Holds CrossSymbolType values when type is 0 and MidLine values otherwise; draw casts by
	 * type, so mixing them throws ClassCastException.
	 */
	public List symbols;
	/**
	 * ARGB colour; its alpha byte is scaled by the alpha field in draw.
	 */
	public int color;
	public float strokeWidth;
	/**
	 * Float on/off dash lengths, converted to a float array for DashPathEffect, which needs at
	 * least two entries.
	 */
	public List dashIntervals;
	public float symbolStrokeWidth;
	
	/**
	 * All geometry in draw and addSymbolPath is measured from this rect; setBounds does not change
	 * it.
	 */
	public Rect frame;
	
	// 0: cross symbols (plus, X, square), otherwise: horizontal mid lines
	public int type;
	
	/**
	 * Appends one symbol to path without resetting it, using the full frame with no stroke inset.
	 * Plus adds a horizontal and a vertical line through the centre; X adds both corner diagonals;
	 * Kou adds a square spanning the middle half. For example, frame 0,0,100,100 gives the rect
	 * 25,25,75,75. Any other type adds nothing.
	 */
	public void addSymbolPath(CrossSymbolType symbolType, Path path){
		RectF rect = new RectF(frame);
		
		final float width=rect.width(); final float height=rect.height(); final float left=rect.left; final float top=rect.top;
		final float right=rect.right; final float bottom=rect.bottom;
		
		PointF pf1 = new PointF(); PointF pf2 = new PointF();
		if(symbolType==CrossSymbolType.Plus){
			pf1 = new PointF(left, height / 2.0F + top); pf2 = new PointF(right, height / 2.0F + top);
			path.moveTo(pf1.x, pf1.y); path.lineTo(pf2.x, pf2.y); 
			pf1 = new PointF(width / 2.0F + left, top); pf2 = new PointF(width / 2.0F + left, bottom); 
			path.moveTo(pf1.x, pf1.y); path.lineTo(pf2.x, pf2.y); 
		}else if(symbolType==CrossSymbolType.X){
			pf1 = new PointF(left, top);
			pf2 = new PointF(right, bottom); 
			path.moveTo(pf1.x, pf1.y);
			path.lineTo(pf2.x, pf2.y);
			pf1 = new PointF(right,
					top);
			pf2 = new PointF(left,
					bottom);
			path.moveTo(pf1.x, pf1.y);
			path.lineTo(pf2.x, pf2.y);
		}else if(symbolType==CrossSymbolType.Kou){
			RectF rectf = new RectF(width/4.0F+left, height/4.0F+top, width/4.0F+width/2.0F+left, height/4.0F+height/2.0F+top); 
			path.addRect(rectf, android.graphics.Path.Direction.CW);
		}
	}	
	
	/**
	 * Only allocates frame and paint; the lists stay null and the colour and widths stay zero
	 * until they are set.
	 */
	public CrossSymbolDrawable(byte unused) {
		this.frame = new Rect();
		this.paint = new Paint();
	}
	
	/**
	 * Type 1 gets two mid lines with a fine 1/1 dash; any other value becomes type 0 with a plus
	 * and a 10/5 dash. Both take the same colour resource and stroke widths.
	 */
	public CrossSymbolDrawable(int type) {
		this((byte) 0);
		this.type = type;
		if (type == 1) {
			this.borderSides = j_2.U0(new EdgeSide[]{
					EdgeSide.Top,
					EdgeSide.Left,
					EdgeSide.Right,
					EdgeSide.Bottom});
			this.symbols = j_2.U0(new MidLine[]{MidLine.Mid_line_1, MidLine.Mid_line_2});
			Context context = TEApplication.appContext;
			this.color = D_2.b(2131034164, null);
			this.strokeWidth = 1.2F;
			
			this.dashIntervals = h_2.a0(new Float[]{1.0F, 1.0F});
			this.symbolStrokeWidth = 1.0F;
		} else {
			this.borderSides = j_2.U0(new EdgeSide[]{
					EdgeSide.Top,
					EdgeSide.Left,
					EdgeSide.Right,
					EdgeSide.Bottom});
			// Forces unknown types to 0 so draw takes the cross branch that matches the
			// CrossSymbolType list; left as, say, 5, draw would cast those values to MidLine and
			// fail.
			this.type = 0;
			this.symbols = j_2.U0(new CrossSymbolType[]{CrossSymbolType.Plus});
			Context context = TEApplication.appContext;
			this.color = D_2.b(2131034164, null);
			this.strokeWidth = 1.2F;
			
			this.dashIntervals = h_2.a0(new Float[]{10.0F, 5.0F});
			this.symbolStrokeWidth = 1.0F;
		}
	}
	
	public final Paint paint;

	/**
	 * Multiplier from 0 to 255 applied to the colour's alpha in draw.
	 */
	private int alpha = 255;
	
	@Override
	public final void draw(Canvas canvas) {
		if(type==0){
		i_2.g(canvas, "canvas");
		final Paint paint = this.paint;
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(color);
		// setColor also sets the alpha, so this must come after it. For a colour alpha of 128,
		// alpha 255 gives 128 and alpha 128 gives 128*128/255 = 64.
		paint.setAlpha((color >>> 24) * alpha / 255);
		paint.setXfermode(null);
		// Square caps extend each edge by half the stroke, so adjacent edges meet at the corners.
		paint.setStrokeCap(Paint.Cap.SQUARE);
		paint.setPathEffect(null);
		paint.setStrokeWidth(strokeWidth);
		paint.setAntiAlias(false);
		final Path sidesPath = new Path();
		for (final Object object : borderSides) {
			final EdgeSide borderSide = (EdgeSide) object;
			float half_strokeWidth = strokeWidth / 2.0F;
			// Insets by half the stroke so the lines stay inside frame; a 1.2 stroke insets 0.6 on
			// each side.
			final RectF rt = new RectF(frame.left + half_strokeWidth, frame.top + half_strokeWidth, frame.right - half_strokeWidth, frame.bottom - half_strokeWidth);
			rt.width(); rt.height();
			final float rt_l = rt.left;
			final float rt_t = rt.top;
			final float rt_r = rt.right;
			final float rt_b = rt.bottom;

			PointF localPointF1 = new PointF(); PointF localPointF2 = new PointF();
			switch (borderSide.ordinal()) {
			case 0:
				localPointF1 = new PointF(rt_l, rt_t);
				localPointF2 = new PointF(rt_r,
						rt_t);
				break;

			case 1:
				localPointF1 = new PointF(rt_l, rt_t);
				localPointF2 = new PointF(rt_l,
						rt_b);
				break;

			case 2:
				localPointF1 = new PointF(rt_l,
						rt_b);
				localPointF2 = new PointF(rt_r,
						rt_b);
				break;

			case 3:
				localPointF1 = new PointF(rt_r,
						rt_t);
				localPointF2 = new PointF(rt_r,
						rt_b);
				break;

			default:
				throw new F5.a_2(3);
			}
			sidesPath.moveTo(localPointF1.x, localPointF1.y);
			sidesPath.lineTo(localPointF2.x, localPointF2.y);
		}
		// Edges are drawn solid, before the dash effect is set.
		canvas.drawPath(sidesPath, paint);
		paint.setStrokeCap(Paint.Cap.BUTT);
		// Butt caps keep each dash at its exact length; the dash phase starts at 0.
		paint.setPathEffect(new DashPathEffect(V5.i_2.p1((Collection) dashIntervals), 0.0F));
		paint.setStrokeWidth(symbolStrokeWidth);
		Path symbolPath = new Path();
		// Plus and square are axis-aligned and drawn without anti-aliasing so they stay crisp; the
		// X follows in its own pass.
		for (final Object object1 : symbols) {
			if ((CrossSymbolType) object1  == CrossSymbolType.Plus ||
					(CrossSymbolType) object1==CrossSymbolType.Kou) {
				addSymbolPath((CrossSymbolType) object1, symbolPath);
			}
		}
		canvas.drawPath(symbolPath, paint);
		symbolPath = new Path();
		for (final Object object1 : symbols) {
			if ((CrossSymbolType) object1 == CrossSymbolType.X) {
				addSymbolPath((CrossSymbolType) object1, symbolPath);
			}
		}
		// diagonal lines are drawn anti-aliased
		paint.setAntiAlias(true);
		canvas.drawPath(symbolPath, paint);
		paint.setAntiAlias(false);
		}else{
			i_2.g(canvas, "canvas");
			final Paint paint = this.paint;
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(color);
			paint.setAlpha((color >>> 24) * alpha / 255);
			paint.setXfermode(null);
			paint.setStrokeCap(Paint.Cap.SQUARE);
			paint.setPathEffect(null);
			paint.setStrokeWidth(strokeWidth);
			paint.setAntiAlias(false);
			final Path sidesPath = new Path();
			for (final Object object : borderSides) {
				final EdgeSide borderSide = (EdgeSide) object;
				float half_strokeWidth = strokeWidth / 2.0F;
				final RectF rt = new RectF(frame.left + half_strokeWidth, frame.top + half_strokeWidth, frame.right - half_strokeWidth, frame.bottom - half_strokeWidth);
				rt.width(); rt.height();
				final float rt_l = rt.left;
				final float rt_t = rt.top;
				final float rt_r = rt.right;
				final float rt_b = rt.bottom;

				PointF localPointF1 = new PointF(); PointF localPointF2 = new PointF();
				switch (borderSide.ordinal()) {
				case 0:
					localPointF1 = new PointF(rt_l, rt_t);
					localPointF2 = new PointF(rt_r,
							rt_t);
					break;

				case 1:
					localPointF1 = new PointF(rt_l, rt_t);
					localPointF2 = new PointF(rt_l,
							rt_b);
					break;

				case 2:
					localPointF1 = new PointF(rt_l,
							rt_b);
					localPointF2 = new PointF(rt_r,
							rt_b);
					break;

				case 3:
					localPointF1 = new PointF(rt_r,
							rt_t);
					localPointF2 = new PointF(rt_r,
							rt_b);
					break;

				default:
					throw new F5.a_2(3);
				}
				sidesPath.moveTo(localPointF1.x, localPointF1.y);
				sidesPath.lineTo(localPointF2.x, localPointF2.y);
			}
			canvas.drawPath(sidesPath, paint);
			paint.setStrokeCap(Paint.Cap.BUTT);
			paint.setPathEffect(new DashPathEffect(V5.i_2.p1((Collection) dashIntervals), 0.0F));
			paint.setStrokeWidth(symbolStrokeWidth);
			paint.setAntiAlias(false);
			Path symbolPath = new Path();
			for (final Object object1 : symbols) {
				// Spans the full frame width at one third of the height: a frame with top 0 and
				// height 90 gives y = 30, and Mid_line_2 gives y = 60.
				if ((MidLine) object1  == MidLine.Mid_line_1) {
				RectF lineRect = new RectF(frame);
				lineRect.width();
				float height = lineRect.height();
				float left = lineRect.left;
				float top = lineRect.top;
				float right = lineRect.right;
				PointF localPointF3 = new PointF(left, height / 3.0F + top);
				PointF localPointF4 = new PointF(right, height / 3.0F + top);
				symbolPath.moveTo(localPointF3.x, localPointF3.y);
				symbolPath.lineTo(localPointF4.x, localPointF4.y);
				}else if ((MidLine) object1  == MidLine.Mid_line_2) {
					RectF lineRect = new RectF(frame);
					lineRect.width();
					float height = lineRect.height();
					float left = lineRect.left;
					float top = lineRect.top;
					float right = lineRect.right;
					PointF localPointF3 = new PointF(left, height*2.0F / 3.0F + top);
					PointF localPointF4 = new PointF(right, height*2.0F / 3.0F + top);
					symbolPath.moveTo(localPointF3.x, localPointF3.y);
					symbolPath.lineTo(localPointF4.x, localPointF4.y);
					}
			}
			canvas.drawPath(symbolPath, paint);
		}
	}

	@Override
	public final int getOpacity() {
		
		// Any alpha reports PixelFormat.TRANSLUCENT (-3), since only lines are drawn.
	    return -3;
	}

	@Override
	public final void setAlpha(final int alpha) {
		// Only stores the value; the paint alpha is recomputed in the next draw, which
		// invalidateSelf requests.
		this.alpha = alpha;
		invalidateSelf();
	}

	@Override
	public final void setBounds(final Rect bounds) {
		i_2.g(bounds, "bounds");
		super.setBounds(bounds);
	}

	@Override
	public final void setColorFilter(final ColorFilter colorFilter) {
		// Stays on the paint across draws, because draw never resets the colour filter.
		paint.setColorFilter(colorFilter);
	}

	
}
