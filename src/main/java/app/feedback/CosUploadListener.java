/*
 * Reports the outcome of a COS upload to a FeedbackCallback. On failure it prints whichever
 * exception is present and reports FALSE with a formatted message. On success it joins the
 * configured base with the object prefix and reports TRUE with that URL. Both paths invoke the
 * callback exactly once per event.
 */
package app.feedback;

import app.cache.CosConfig;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import paths.PathBuilder;

import app.advice.FeedbackCallback;

import util.ContextCompatHelper;

/**
 * Passes the result of a COS upload to the FeedbackCallback: FALSE with no URL on failure, TRUE with the
 * object URL on success.
 */
public final class CosUploadListener implements CosXmlResultListener {
    public final FeedbackCallback callback;
    /**
     * Only its regionName is read, as the base of the returned object URL.
     */
    public final CosConfig uploadResult;
    public final String prefix;

    public CosUploadListener(FeedbackCallback uploadCallback, CosConfig cosConfig, String prefix) {
        this.callback = uploadCallback;
        this.uploadResult = cosConfig;
        this.prefix = prefix;
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        if (clientException != null) {
            clientException.printStackTrace();
        } else if (serviceException != null) {
            serviceException.printStackTrace();
        }
        // The detail text comes only from the service exception, so a client-only failure is
        // reported with a null detail.
        this.callback.invoke(Boolean.FALSE, null, ContextCompatHelper.formatMessage("upload onFail:", serviceException != null ? serviceException.getLocalizedMessage() : null));
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
        // Drop trailing slashes before appending the object path.
        String base = this.uploadResult.regionName;
        int end = base.length();
        // Strips every trailing slash so the "/" join below yields exactly one separator, e.g. a
        // base "host//" becomes "host" and the URL becomes "host/" plus the prefix.
        while (end > 0 && base.charAt(end - 1) == '/') {
            end--;
        }
        String url = PathBuilder.newBuilder(base.substring(0, end), "/").append(this.prefix).toString();
        this.callback.invoke(Boolean.TRUE, url, "upload to cos server succeed!");
    }
}
