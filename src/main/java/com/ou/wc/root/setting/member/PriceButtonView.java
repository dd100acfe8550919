package com.ou.wc.root.setting.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ou.wc.R;

/**
 * One price choice on the member screens: a title, the price, a discount line, a label (best
 * value / recommended) and the price per month. The tag holds the index of the product it shows
 * and selection is the view's selected state; both are set by the screens.
 */
public final class PriceButtonView extends LinearLayout {
    public final TextView labelText;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView monthlyText;

    public PriceButtonView(Context context) {
        this(context, null);
    }

    public PriceButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setClickable(true);
        this.labelText = addLine(context);
        this.titleText = addLine(context);
        this.priceText = addLine(context);
        this.discountText = addLine(context);
        this.monthlyText = addLine(context);
        // The Play member screen finds the title and the discount line by these ids.
        this.titleText.setId(R.id.price_text_title);
        this.discountText.setId(R.id.price_text_discount);
    }

    private TextView addLine(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    /**
     * Shows the five texts. A null or empty text hides its line, so a button bound with nulls
     * shows nothing.
     */
    public final void setPriceTexts(String title, String price, String discount, String label, String perMonth) {
        show(this.titleText, title);
        show(this.priceText, price);
        show(this.discountText, discount);
        show(this.labelText, label);
        show(this.monthlyText, perMonth);
    }

    public final void bind(String title, String price, String discount, String label, String perMonth) {
        setPriceTexts(title, price, discount, label, perMonth);
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
