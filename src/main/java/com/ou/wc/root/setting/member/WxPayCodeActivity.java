package com.ou.wc.root.setting.member;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.callback.ResultCallback;
import app.member.click.WxPayCodeTask;
import app.tasks.MainThreadHelper;
import app.ui.base.BaseActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ou.wc.R;

import databinding.WxPayCodeBinding;
import payment.PaymentStateHolder;
import timer.PeriodicRunner;

/**
 * The screen for a NATIVE pay order: shows the order's name, number and price and the pay code
 * (a QR code of KEY_QR_CODE_URL) to scan with WeChat. While it is open the order's status is
 * polled; when the server reports it paid, polling stops, the finished panel is shown and the
 * membership is refreshed from the server (ResultCallback kind 7).
 */
public final class WxPayCodeActivity extends BaseActivity {
    public static final int initialIndex = 0;
    public static final int K = 0;
    public static final int REQUEST_CODE = 0;
    // How often the order's status is asked for
    public static final int POLL_INTERVAL_MS = 3000;

    public WxPayCodeBinding binding;
    public final MainThreadHelper mainThreadHelper = new MainThreadHelper();
    public final PeriodicRunner statusPoller = new PeriodicRunner(POLL_INTERVAL_MS);
    public String codeUrl;
    public String orderNumber;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wx_pay_code;
    }

    @Override
    public final String getActionBarTitle() {
        return getString(R.string.wx_pay_code_title);
    }

    @Override
    public final View getCustomView() {
        View root = getLayoutInflater().inflate(R.layout.activity_wx_pay_code, null, false);
        this.binding = WxPayCodeBinding.bind(root);
        return root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.codeUrl = intent.getStringExtra("KEY_QR_CODE_URL");
        this.orderNumber = intent.getStringExtra("KEY_ORDER_NUMBER");
        WxPayCodeBinding views = this.binding;
        views.orderNameText.setText(intent.getStringExtra("KEY_ORDER_NAME"));
        views.orderNumberText.setText(getString(R.string.wx_pay_code_order_number, this.orderNumber != null ? this.orderNumber : ""));
        views.orderPriceText.setText(intent.getStringExtra("KEY_ORDER_PRICE"));
        views.refreshButton.setOnClickListener(v -> refreshPayCode());
        views.doneButton.setOnClickListener(v -> onBackClick());
        refreshPayCode();
        // Without an order number there is nothing to ask the server about.
        if (this.orderNumber != null && this.orderNumber.length() != 0) {
            WxPayCodeTask pollTask = new WxPayCodeTask(this, 1);
            this.statusPoller.start(pollTask::runTask);
        }
    }

    /**
     * Draws the pay code again from the order's code URL; a missing URL or one that can't be
     * encoded clears the image.
     */
    public final void refreshPayCode() {
        this.binding.qrCodeImage.setImageBitmap(createQrCode(this.codeUrl, 480));
    }

    /** Asks the server for the order's status; the answer reaches ResultCallback kind 7. */
    public final void checkOrderStatus() {
        PaymentStateHolder orders = (PaymentStateHolder) ((U5.g_2) PaymentStateHolder.lazyInstance).a();
        orders.refreshOrderStatus(this.orderNumber, new ResultCallback(7, this));
    }

    public final void onBackClick() {
        this.statusPoller.stop();
        finish();
    }

    @Override
    public final void onDestroy() {
        this.statusPoller.stop();
        super.onDestroy();
    }

    public static Bitmap createQrCode(String text, int size) {
        if (text == null || text.length() == 0) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
