/*
 * Keeps the member screen's views in one object, so the activity that builds it can reach each
 * view by field instead of looking it up again. The constructor only stores what it is given and
 * checks nothing, so a null argument stays null in its field. The plan buttons are the only views
 * that are stored twice.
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
 * Views of the Play member screen that MemberActivity looks up and keeps. The three price buttons
 * are the monthly, quarterly and yearly plans, also reached as priceButton1 to priceButton3.
 */
public final class MemberBinding {
    /**
     * The scroll view that is the screen's root. Every other view here sits somewhere beneath it.
     */
    public final ScrollView root;
    public final Button purchaseButton;
    public final Button closeButton;
    public final Button restoreButton;
    public final PriceButtonView monthlyButton;
    public final PriceButtonView quarterlyButton;
    public final PriceButtonView yearlyButton;
    /**
     * priceButton1 to priceButton3 are not separate views. Each is the same object as a plan
     * field, so a listener or style set through one name also shows through the other.
     */
    public final PriceButtonView priceButton1;
    public final PriceButtonView priceButton2;
    public final PriceButtonView priceButton3;
    public final Button termsButton;
    public final Button privacyButton;
    public final LinearLayout contentLayout;
    public final HorizontalScrollView priceScrollView;
    public final RelativeLayout priceTipLayout;
    public final TextView priceTipText;
    public final TextView statusText;

    /**
     * Each plan button is passed only once, in monthly, quarterly, yearly order. Swapping two of
     * these arguments would swap both the plan name and the number, because the numbered fields
     * are filled from the same parameters.
     */
    public MemberBinding(ScrollView root, Button purchaseButton, Button closeButton, Button restoreButton,
            PriceButtonView monthlyButton, PriceButtonView quarterlyButton, PriceButtonView yearlyButton,
            Button termsButton, Button privacyButton, LinearLayout contentLayout,
            HorizontalScrollView priceScrollView, RelativeLayout priceTipLayout, TextView priceTipText,
            TextView statusText) {
        this.root = root;
        this.purchaseButton = purchaseButton;
        this.closeButton = closeButton;
        this.restoreButton = restoreButton;
        this.monthlyButton = monthlyButton;
        this.quarterlyButton = quarterlyButton;
        this.yearlyButton = yearlyButton;
        // The number follows the argument order: 1 is monthly, 2 quarterly and 3 yearly. Code that
        // picks a plan by index depends on this mapping.
        this.priceButton1 = monthlyButton;
        this.priceButton2 = quarterlyButton;
        this.priceButton3 = yearlyButton;
        this.termsButton = termsButton;
        this.privacyButton = privacyButton;
        this.contentLayout = contentLayout;
        this.priceScrollView = priceScrollView;
        this.priceTipLayout = priceTipLayout;
        this.priceTipText = priceTipText;
        this.statusText = statusText;
    }
}
