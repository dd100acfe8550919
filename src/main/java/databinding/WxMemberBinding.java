/*
 * Bundles the views of a member screen that has six price buttons, a trial area and a price line,
 * so the activity keeps one object instead of many lookups. The constructor stores each argument
 * as given and checks none of them for null. submitButton is filled from the same parameter as
 * btnSubmit; it is the only field that repeats another.
 */
package databinding;

import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ou.wc.root.setting.member.PriceButtonView;

/**
 * Views of the WeChat member screen that WxMemberActivity.createContentView looks up and keeps.
 */
public final class WxMemberBinding {
    public final ScrollView root;
    public final Button btnSubmit;
    // The same button under the name the click listener uses
    public final Button submitButton;
    public final Button btnBack;
    public final Button btnOffer;
    /**
     * The six price buttons are numbered only by their argument position. Code that maps a number
     * to a plan relies on the caller passing them in that order.
     */
    public final PriceButtonView priceButton1;
    public final PriceButtonView priceButton2;
    public final PriceButtonView priceButton3;
    public final PriceButtonView priceButton4;
    public final PriceButtonView priceButton5;
    public final PriceButtonView priceButton6;
    public final Button btnTerms;
    public final Button btnRestore;
    public final Button btnPrivacy;
    public final LinearLayout layoutPrices;
    public final HorizontalScrollView priceScroll;
    public final RelativeLayout layoutTrial;
    public final TextView tvPayHint;
    public final TextView tvStatus;
    public final TextView tvPrice;

    /**
     * There are nineteen parameters, and several share a type (Button, PriceButtonView, TextView).
     * The compiler cannot catch two arguments of the same type being swapped, so the order at the
     * call site must match the meaning of each field.
     */
    public WxMemberBinding(ScrollView root, Button btnSubmit, Button btnBack, Button btnOffer,
            PriceButtonView priceButton1, PriceButtonView priceButton2, PriceButtonView priceButton3,
            PriceButtonView priceButton4, PriceButtonView priceButton5, PriceButtonView priceButton6,
            Button btnTerms, Button btnRestore, Button btnPrivacy, LinearLayout layoutPrices,
            HorizontalScrollView priceScroll, RelativeLayout layoutTrial, TextView tvPayHint, TextView tvStatus,
            TextView tvPrice) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        // Both names point at one Button. A view holds a single click listener, so setting one
        // through either name replaces any listener set through the other.
        this.submitButton = btnSubmit;
        this.btnBack = btnBack;
        this.btnOffer = btnOffer;
        this.priceButton1 = priceButton1;
        this.priceButton2 = priceButton2;
        this.priceButton3 = priceButton3;
        this.priceButton4 = priceButton4;
        this.priceButton5 = priceButton5;
        this.priceButton6 = priceButton6;
        this.btnTerms = btnTerms;
        this.btnRestore = btnRestore;
        this.btnPrivacy = btnPrivacy;
        this.layoutPrices = layoutPrices;
        this.priceScroll = priceScroll;
        this.layoutTrial = layoutTrial;
        this.tvPayHint = tvPayHint;
        this.tvStatus = tvStatus;
        this.tvPrice = tvPrice;
    }
}
