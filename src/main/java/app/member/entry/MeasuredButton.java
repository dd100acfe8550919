/*
 * A button built in code with density-scaled padding and fixed colours that estimates its own size
 * from text bounds. Each text size change re-measures a sample line and keeps its height in
 * measuredHeight.
 */
package app.member.entry;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import app.util3.CommonUtils;

import com.ou.wc.app.ate.TEApplication;

public final class MeasuredButton extends AppCompatButton
{
	public final float density;
	public int measuredHeight;

	public MeasuredButton(Context context)
	{
		super(context, (AttributeSet) null);
		this.density = getResources().getDisplayMetrics().density;

		int paddingValue = (int) (2 * density);

		setPadding(paddingValue, paddingValue, paddingValue, paddingValue);
		setBackgroundResource(2131165472);
		Context ctx = TEApplication.appContext;
		setTextColor(CommonUtils.getAppContext().getResources()
				.getColor(2131034405, null));
		setAllCaps(false);
	}

	public final void measureText(final CharSequence text, final int[] dimens)
	{
		Paint paint = new Paint();
		Rect rect = new Rect();

		// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the current text size in pixels passes through
		// unchanged.
		float defaultSize = TypedValue.applyDimension(0, getTextSize(),
				getResources().getDisplayMetrics());
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextSize(defaultSize);
		// Because of this cast, callers must pass a String; any other CharSequence type throws.
		paint.getTextBounds((String) text, 0, text.length(), rect);

		int extraPadding = (int) (10 * density);
		// At density 2 the padding is 4 px per side and extraPadding is 20, so glyph bounds of 100
		// by 30 give 128 by 58.
		dimens[0] = rect.width() + getPaddingLeft() + getPaddingRight()
				+ extraPadding;
		dimens[1] = rect.height() + getPaddingTop() + getPaddingBottom()
				+ extraPadding;
	}

	@Override
	public void setTextSize(final float size)
	{
		super.setTextSize(size);

		int[] dimens = new int[2];
		measureText("I just want to get the max heigt of line", dimens);
		this.measuredHeight = dimens[1];
	}
}
