package advice.ui;

import holders.PrintPreviewBinding;

import app.common.util.AppUtils;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ou.wc.root.setting.advice.AdviceActivity;

import functions.BillingStateSink;

/**
 * Receives the Uri chosen through an activity-result launcher and forwards its resolved file path
 * to host.fourth. host.first must be an AdviceActivity and host.fourth a BillingStateSink, or the
 * casts fail.
 */
public final class AdviceUriCallback implements ActivityResultCallback {
    public final int selector;
    public final PrintPreviewBinding host;

    public AdviceUriCallback(PrintPreviewBinding host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        switch (selector) {
            case 0:
                // A null Uri or an unresolvable path forwards nothing.
                if (uri != null) {
                    String path = AppUtils.getFilePathFromUri((AdviceActivity)host.first, uri);
                    if (path != null) {
                        ((BillingStateSink)host.fourth).invoke(path);
                    }
                }
                break;
            default:
                if (uri != null) {
                    String path = AppUtils.getFilePathFromUri((AdviceActivity)host.first, uri);
                    if (path != null) {
                        ((BillingStateSink)host.fourth).invoke(path);
                    }
                }
                break;
        }
    }
}
