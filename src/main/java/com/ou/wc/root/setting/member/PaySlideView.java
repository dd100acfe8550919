package com.ou.wc.root.setting.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.wc.R;

import scope.ActivityScope;

/**
 * The sheet that slides up on the WeChat member screen before a purchase: the product's name and
 * price, a button that pays in the WeChat app and one that pays with a pay code. The screen fills
 * the texts and sets the buttons' listeners through binding.
 */
public final class PaySlideView extends RelativeLayout {
    // nameText, priceText, firstButton (pay in app) and secondButton (pay code)
    public ActivityScope binding;

    public PaySlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_pay_slide, this, false);
        addView(root);
        Button payButton = root.findViewById(R.id.pay_slide_app_button);
        Button codeButton = root.findViewById(R.id.pay_slide_code_button);
        TextView nameText = root.findViewById(R.id.pay_slide_name);
        TextView priceText = root.findViewById(R.id.pay_slide_price);
        this.binding = new ActivityScope(root, payButton, codeButton, nameText, priceText, 2);
    }
}
