/*
 * Relays the outcome of one COS upload to the given callback. Success reports the key passed in at
 * construction, since the COS result itself is not read. Both outcomes wrap the callback call in a
 * Runnable handed to a_2.w0 rather than calling it directly.
 */
package feedback;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import app.advice.ImageUploadCallback;

/**
 * Result of the advice image upload: the callback gets (true, the object key, null) on success
 * and (false, null, the error text) on failure, on the main thread.
 */
public final class CosResultListener implements CosXmlResultListener {
    public final ImageUploadCallback callback;
    public final String key;

    public CosResultListener(ImageUploadCallback callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        android.support.v4.media.session.a_2.w0(new Runnable() {
            @Override
            public void run() {
                callback.invoke(true, key, null);
            }
        });
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException,
            CosXmlServiceException serviceException) {
        // The client exception wins when both are present.
        Exception error = clientException != null ? clientException : serviceException;
        // With neither exception, or one with no message text, the callback is given the fixed
        // text "upload failed" or a null message respectively.
        final String message = error != null ? error.getMessage() : "upload failed";
        android.support.v4.media.session.a_2.w0(new Runnable() {
            @Override
            public void run() {
                callback.invoke(false, null, message);
            }
        });
    }
}
