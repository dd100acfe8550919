/*
 * Handles taps on the feedback screen by switching on an action code fixed at construction: 0
 * submits the feedback, 1 starts choosing an image, and any other value finishes the activity with
 * its transition. The image path needs a non-null G_2.u().userId and reads the launchers held in
 * the activity's permissionLauncher object, so that object must be assigned before an action-1
 * tap.
 */
package app.advice;

import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.f;

import com.android.billingclient.api.G_2;
import com.ou.wc.root.setting.advice.AdviceActivity;

import app.common.DialogUtils;
import image.PrintPreviewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AdviceClickListener implements View.OnClickListener {
    public final AdviceActivity activity;
    public final int action;

    public AdviceClickListener(AdviceActivity adviceActivity, int action) {
        this.action = action;
        this.activity = adviceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdviceActivity adviceActivity = this.activity;
        switch (this.action) {
            case 0:
                adviceActivity.submitFeedback();
                return;
            case 1:
                // When G_2.u().userId is null, a message is shown and login opens instead of the
                // picker.
                if (G_2.u().userId == null) {
                    G_2.L(2131886676);
                    DialogUtils.openLogin(adviceActivity);
                } else {
                    PrintPreviewBinding mediaPicker = adviceActivity.permissionLauncher;
                    // A null picker means the activity has not assigned it yet; the tap then
                    // throws rather than skipping the pick.
                    if (mediaPicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
                        throw null;
                    }
                    // API 33 and up launch with a request object, older versions with a MIME type
                    if (Build.VERSION.SDK_INT >= 33) {
                        ActivityResultLauncher visualMediaLauncher = (ActivityResultLauncher) mediaPicker.mediaLauncher;
                        // On API 33 and up a null mediaLauncher makes the tap do nothing, whereas
                        // the older path below throws when its launcher is null.
                        if (visualMediaLauncher != null) {
                            c.c_2 mediaType = c.c_2.a;
                            f request = new f();
                            request.a = mediaType;
                            visualMediaLauncher.launch(request, null);
                        }
                    } else {
                        ActivityResultLauncher pickMediaLauncher = (ActivityResultLauncher) mediaPicker.launcher;
                        if (pickMediaLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pickMediaLauncher");
                            throw null;
                        }
                        pickMediaLauncher.launch("image/*", null);
                    }
                }
                return;
            default:
                adviceActivity.finishWithTransition();
                return;
        }
    }
}
