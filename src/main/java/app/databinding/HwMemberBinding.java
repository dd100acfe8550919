/*
 * Holds the member screen's views as final fields, all set once by the constructor and never
 * changed after. The class has no methods and, unlike the tab bindings, does not implement
 * BindingRef, so callers read root directly. Two fields are second names for views it already
 * holds: payView is tipPanel and agreeCheck is toggleButton, so code using either name works on
 * the same object.
 */
package app.databinding;

import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ou.android.customui.button.IconTextButton;
import com.ou.wc.root.setting.member.PriceButtonView;

/**
 * Views of the Huawei member screen that HwMemberActivity.getCustomView looks up and keeps.
 */
public final class HwMemberBinding {
    public final ScrollView root;
    public final IconTextButton toggleButton;
    public final Button buyButton;
    public final Button helpButton;
    public final Button legacyButton;
    public final PriceButtonView priceButton1;
    public final PriceButtonView priceButton2;
    public final PriceButtonView priceButton3;
    public final PriceButtonView priceButton4;
    public final PriceButtonView priceButton5;
    public final PriceButtonView priceButton6;
    public final PriceButtonView extraPriceButton;
    public final Button restoreButton;
    public final Button manageButton;
    public final Button faqButton;
    public final RelativeLayout otherPanel;
    public final LinearLayout otherPanel2;
    public final LinearLayout listPanel;
    public final HorizontalScrollView scrollView;
    public final RelativeLayout tipPanel;
    public final TextView titleText;
    public final TextView headerText;
    public final TextView statusText;
    public final TextView priceText;
    // The same views under the names the click listener uses: the agreement panel and its check.
    public final RelativeLayout payView;
    public final IconTextButton agreeCheck;

    /**
     * Arguments are positional, and many neighbours share a type (six PriceButtonView, several
     * Button, four TextView). Swapping two of them still compiles but binds the wrong views, so
     * callers must keep this exact order.
     */
    public HwMemberBinding(ScrollView root, IconTextButton toggleButton, Button buyButton, Button helpButton,
            Button legacyButton, PriceButtonView priceButton1, PriceButtonView priceButton2,
            PriceButtonView priceButton3, PriceButtonView priceButton4, PriceButtonView priceButton5,
            PriceButtonView priceButton6, PriceButtonView extraPriceButton, Button restoreButton,
            Button manageButton, Button faqButton, RelativeLayout otherPanel, LinearLayout otherPanel2,
            LinearLayout listPanel, HorizontalScrollView scrollView, RelativeLayout tipPanel, TextView titleText,
            TextView headerText, TextView statusText, TextView priceText) {
        this.root = root;
        this.toggleButton = toggleButton;
        this.buyButton = buyButton;
        this.helpButton = helpButton;
        this.legacyButton = legacyButton;
        this.priceButton1 = priceButton1;
        this.priceButton2 = priceButton2;
        this.priceButton3 = priceButton3;
        this.priceButton4 = priceButton4;
        this.priceButton5 = priceButton5;
        this.priceButton6 = priceButton6;
        this.extraPriceButton = extraPriceButton;
        this.restoreButton = restoreButton;
        this.manageButton = manageButton;
        this.faqButton = faqButton;
        this.otherPanel = otherPanel;
        this.otherPanel2 = otherPanel2;
        this.listPanel = listPanel;
        this.scrollView = scrollView;
        this.tipPanel = tipPanel;
        this.titleText = titleText;
        this.headerText = headerText;
        this.statusText = statusText;
        this.priceText = priceText;
        // The alias is set from the argument, not from a separate view, so payView and tipPanel
        // always hold the same object; changing which argument fills tipPanel moves payView with
        // it.
        this.payView = tipPanel;
        // Likewise agreeCheck is the toggleButton passed in, not a view of its own.
        this.agreeCheck = toggleButton;
    }
}
