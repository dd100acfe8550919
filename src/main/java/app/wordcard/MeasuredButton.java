/*
 * A button that works out its own size from its text. measure fills a two-element array with a
 * width and a height. setTextSize stores in maxLineHeight the height measured for a long sample
 * sentence. WrapLineAdapter uses both values to set each button's layout params.
 */
package app.wordcard;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import app.util2.AppHelper;

import com.ou.wc.app.ate.TEApplication;

public final class MeasuredButton extends AppCompatButton {
    public final float density;
    public int maxLineHeight;

    public MeasuredButton(Context context) {
        super(context, null);
        float f = getResources().getDisplayMetrics().density;
        this.density = f;
        // Padding is 2 dp on every side, for example 4 px at density 2.
        int i = (int) (2 * f);
        setPadding(i, i, i, i);
        setBackgroundResource(2131165472);
        Context appContext = TEApplication.appContext;
        setTextColor(AppHelper.getAppContext().getResources().getColor(2131034405, null));
        setAllCaps(false);
    }

    public final void measure(CharSequence charSequence, int[] iArr) {
        Paint paint = new Paint();
        Rect rect = new Rect();
        // Unit 0 is pixels, so applyDimension returns getTextSize unchanged.
        float applyDimension = TypedValue.applyDimension(0, getTextSize(), getResources().getDisplayMetrics());
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(applyDimension);
        String str = (String) charSequence;
        paint.getTextBounds(str, 0, str.length(), rect);
        // Width is the horizontal padding plus the text bounds plus a 10 dp margin; at density 2
        // with 4 px padding per side and 50 px of text, 4 + 4 + 50 + 20 gives 78.
        iArr[0] = getPaddingRight() + getPaddingLeft() + rect.width() + ((int) (this.density * 10));
        iArr[1] = getPaddingTop() + getPaddingBottom() + rect.height() + ((int) (this.density * 10));
    }

    @Override
    public void setTextSize(float f) {
        super.setTextSize(f);
        int[] iArr = new int[2];
        // Measuring a fixed sentence makes maxLineHeight depend only on text size, padding and
        // density, not on the button's current text.
        measure("I just want to get the max heigt of line", iArr);
        this.maxLineHeight = iArr[1];
    }
}
