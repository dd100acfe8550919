/*
 * Receives an image upload's outcome as (success, file path, error). On failure or a null path it
 * re-enables the submit button and hands the error to G_2.M; otherwise it appends the path to the
 * shared message and submits it with the stored text through AdviceService, with ResultCallback
 * action 1 handling the reply.
 */
package app.advice;

import U5.g_2;

import android.widget.Button;

import com.android.billingclient.api.G_2;
import com.ou.wc.root.setting.advice.AdviceActivity;

import app.service.AdviceService;
import app.util2.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

public final class ImageUploadCallback implements Function3 {
    public final AdviceActivity activity;
    public final Ref.ObjectRef message;
    public final String text;

    public ImageUploadCallback(Ref.ObjectRef message, String text, AdviceActivity adviceActivity) {
        this.message = message;
        this.text = text;
        this.activity = adviceActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing a null first argument would throw NullPointerException.
        invoke(((Boolean) obj).booleanValue(), (String) obj2, (String) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success, String filePath, String error) {
        AdviceActivity adviceActivity = this.activity;
        if (!success || filePath == null) {
            AppHelper.postNoop();
            ((Button) adviceActivity.getBinding().submitButton).setEnabled(true);
            G_2.M(error);
            return;
        }
        Ref.ObjectRef patternHolder = this.message;
        // Writes back into the ObjectRef, so the caller also sees the message with the image line
        // appended.
        patternHolder.element = patternHolder.element + "\n\n \u56fe\u7247：\n" + filePath;
        ((AdviceService) ((g_2) AdviceService.lazyInstance).a()).submit((String) patternHolder.element, this.text, new ResultCallback(adviceActivity, 1));
    }
}
