/*
 * Holds the views of a pay-code screen; the static bind method builds it from an inflated view
 * tree. bind looks up each required child by id and throws a NullPointerException naming the first
 * one that is absent. It then casts the root and the children to their classes, in the order of
 * its id array. The constructor stores its arguments unchecked, so the guarantee that no child is
 * null comes from bind.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.wc.R;

/**
 * Views of the pay-code screen (layout activity_wx_pay_code): the panel with the order and its
 * pay code, shown until the order is paid, and the panel shown after.
 */
public final class WxPayCodeBinding {
    public final LinearLayout root;
    public final LinearLayout panelPrePay;
    public final RelativeLayout panelFinished;
    public final ImageView qrCodeImage;
    public final TextView orderNameText;
    public final TextView orderNumberText;
    public final TextView orderPriceText;
    public final Button refreshButton;
    public final Button doneButton;

    public WxPayCodeBinding(LinearLayout root, LinearLayout panelPrePay, RelativeLayout panelFinished,
            ImageView qrCodeImage, TextView orderNameText, TextView orderNumberText, TextView orderPriceText,
            Button refreshButton, Button doneButton) {
        this.root = root;
        this.panelPrePay = panelPrePay;
        this.panelFinished = panelFinished;
        this.qrCodeImage = qrCodeImage;
        this.orderNameText = orderNameText;
        this.orderNumberText = orderNumberText;
        this.orderPriceText = orderPriceText;
        this.refreshButton = refreshButton;
        this.doneButton = doneButton;
    }

    /** Binds the views of an inflated activity_wx_pay_code; throws naming the first missing view. */
    public static WxPayCodeBinding bind(View view) {
        // Each id's index here is the index the constructor call below reads. Index 0 is the
        // pre-pay panel, 6 the refresh button and 7 the done button, so inserting an id means
        // shifting every later cast.
        int[] ids = {R.id.wx_pay_code_panel_pre_pay, R.id.wx_pay_code_panel_finished, R.id.wx_pay_code_image,
                R.id.wx_pay_code_order_name, R.id.wx_pay_code_order_number, R.id.wx_pay_code_order_price,
                R.id.wx_pay_code_refresh, R.id.wx_pay_code_done};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its full resource name, so the message
                // names the missing view rather than showing a bare number.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is cast to LinearLayout without any lookup or check. A root of another
        // class throws ClassCastException here, and so does a child whose class differs from its
        // cast.
        return new WxPayCodeBinding((LinearLayout) view, (LinearLayout) views[0], (RelativeLayout) views[1],
                (ImageView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (Button) views[6], (Button) views[7]);
    }
}
