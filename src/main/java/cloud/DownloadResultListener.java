/*
 * Receives the outcome of a COS download and reports it to a DownloadCallback. On success it reads
 * the file at the stored path and passes its bytes, or an error message if the file is missing or
 * empty. On failure it prints one exception and posts a CardTask, which wraps the callback and the
 * service exception, through a_2.w0.
 */
package cloud;

import app.async.tasks.DownloadCallback;

import com.ou.android.network.AppHelper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;

import i6.i_2;

import app.tasks.CallbackRunnable;

import app.cards.CardTask;

import java.io.File;

public final class DownloadResultListener implements CosXmlResultListener {

    public final DownloadCallback callback;
    public final String filePath;

    public DownloadResultListener(String filePath, DownloadCallback callback) {
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        i_2.g(request, "request");
        i_2.g(result, "result");
        // The cast throws ClassCastException if the result is not a download-task result.
        COSXMLDownloadTask.COSXMLDownloadTaskResult downloadResult =
                (COSXMLDownloadTask.COSXMLDownloadTaskResult) result;
        String path = filePath;
        File file = new File(path);
        // There are three outcomes: the bytes with a null message, "data is null." for an empty
        // file, or "data is not found." for a missing file.
        if (file.exists()) {
            byte[] binary = AppHelper.Companion.readFileBytes(file);
            if (binary.length > 0) {
                DownloadCallback callback = this.callback;
                callback.onResult(binary, null);
                // Runs only after the callback has already received the bytes.
                android.support.v4.media.session.a_2.B(path);
            } else {
                this.callback.onResult(null, "data is null.");
            }
        } else {
            this.callback.onResult(null, "data is not found.");
        }
    }

    @Override
    public final void onFail(CosXmlRequest request,
                             CosXmlClientException exception,
                             CosXmlServiceException serviceException) {
        i_2.g(request, "request");
        // The client exception wins, so only one stack trace is printed even when both exceptions
        // are non-null.
        if (exception != null) {
            exception.printStackTrace();
        } else if (serviceException != null) {
            serviceException.printStackTrace();
        }
        // Only the service exception is passed on, so a client-side failure reaches the task with
        // a null exception.
        CardTask task = new CardTask(this.callback, 6, serviceException);
        // The callback is not called directly here. It is wrapped in a CallbackRunnable and handed
        // to a_2.w0.
        android.support.v4.media.session.a_2.w0(new CallbackRunnable(task, 2));
    }

}
