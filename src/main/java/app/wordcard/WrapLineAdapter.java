/*
 * Turns each list item, itself a list of strings, into a row of MeasuredButtons inside a
 * WrapLineView. Each button is tagged with its position and carries an OnClickAction holding its
 * string. Each button is sized from its own measurement. The finished buttons are handed to the
 * view, and then a runnable is posted to it.
 */
package app.wordcard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.list.BaseViewHolder;
import app.callbacks.PayCodeRunnable;
import app.ui3.OnClickAction;

import com.ou.android.customui.WrapLineView;

import java.util.ArrayList;
import java.util.List;

public final class WrapLineAdapter extends BaseOutAdapter {
    public WrapLineAdapter(Context context, List list) {
        super(2131493068, context, list);
    }

    @Override
    public final void bindViewHolder(BaseViewHolder baseViewHolder, int i, View view, ViewGroup viewGroup) {
        WrapLineViewHolder holder = (WrapLineViewHolder) baseViewHolder;
        // Items must be Lists of Strings, or the casts below fail.
        List list = (List) this.items.get(i);
        ArrayList mutableList = V5.i_2.s1(V5.r_2.a);
        int i2 = 0;
        for (Object obj : list) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                V5.j_2.V0();
                throw null;
            }
            String str = (String) obj;
            MeasuredButton measuredButton = new MeasuredButton(this.context);
            measuredButton.setTag(Integer.valueOf(i2));
            // setTextSize must run before measuring, because it fills maxLineHeight, which the
            // height below uses.
            measuredButton.setTextSize(14.0f);
            measuredButton.setText(str);
            measuredButton.setOnClickListener(new OnClickAction(this, 3, str));
            CharSequence text = measuredButton.getText();
            // Empty text or a non-positive size skips the layout params, so the button keeps its
            // default ones.
            if (text.length() != 0 && !(measuredButton.getTextSize() <= 0.0f)) {
                int[] iArr = new int[2];
                CharSequence text2 = measuredButton.getText();
                measuredButton.measure(text2, iArr);
                int width = iArr[0];
                // Both dimensions have a 20 dp minimum; at density 2, a label measured 30 px wide
                // becomes 40 px wide.
                int minSize = (int) (20 * measuredButton.density);
                measuredButton.setLayoutParams(new RelativeLayout.LayoutParams(Math.max(width, minSize), Math.max(measuredButton.maxLineHeight, minSize)));
            }
            mutableList.add(measuredButton);
            i2 = i3;
        }
        View[] views = (View[]) mutableList.toArray(new View[0]);
        WrapLineView wrapLineView = holder.wrapLineView;
        wrapLineView.setItemViews(views);
        wrapLineView.post(new PayCodeRunnable(16, holder));
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new WrapLineViewHolder(view);
    }
}
