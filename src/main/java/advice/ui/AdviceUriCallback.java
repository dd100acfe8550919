package advice.ui;

import image.PrintPreviewBinding;

import app.common.util.AppUtils;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ou.wc.root.setting.advice.AdviceActivity;

import kotlin.jvm.functions.Function1;

/**
 * Receives the Uri chosen through an activity-result launcher and forwards its resolved file path
 * to host.callback. host.activity must be an AdviceActivity and host.callback a Function1, or the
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
                    String path = AppUtils.getFilePathFromUri((AdviceActivity)host.activity, uri);
                    if (path != null) {
                        ((Function1)host.callback).invoke(path);
                    }
                }
                break;
            default:
                if (uri != null) {
                    String path = AppUtils.getFilePathFromUri((AdviceActivity)host.activity, uri);
                    if (path != null) {
                        ((Function1)host.callback).invoke(path);
                    }
                }
                break;
        }
    }
}
