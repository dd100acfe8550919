/*
 * Turns the outcome of a COS download into a call on an UnzipCallback with (success, path,
 * message). A failure reports FALSE with no path; a success is reported as TRUE only when the file
 * at localPath exists and is non-empty, and localPath is then passed on as the path.
 */
package app.cloud.sync;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;

import app.compat.ContextCompatHelper;

import java.io.File;

public final class DownloadResultListener implements CosXmlResultListener
{
    public final String localPath;
    public final UnzipCallback callback;

    public DownloadResultListener(String localPath, UnzipCallback cb)
    {
        this.localPath = localPath;
        this.callback = cb;
    }

    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                       CosXmlServiceException serviceException)
    {
        // Only one stack trace is printed; when both exceptions are present the client one wins.
        if (clientException != null) {
            clientException.printStackTrace();
        } else if (serviceException != null) {
            serviceException.printStackTrace();
        }

        Boolean bool = Boolean.FALSE;
        String errorMsg = "download onFail: ";
        // Only the service exception's message is appended; a client-only failure contributes
        // nothing beyond its stack trace.
        if (serviceException != null) {
            errorMsg = ContextCompatHelper.concat(errorMsg, serviceException.getLocalizedMessage());
        } else {
            errorMsg = ContextCompatHelper.concat(errorMsg, null);
        }

        this.callback.invoke(bool, null, errorMsg);
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result)
    {
        COSXMLDownloadTask.COSXMLDownloadTaskResult downloadResult = (COSXMLDownloadTask.COSXMLDownloadTaskResult) result;
        String localPath = this.localPath;
        File file = new File(localPath);
        // The file on disk decides the result rather than the SDK's result object: a missing file
        // and a zero-length file get separate messages, both with success FALSE.
        boolean success = file.exists();

        if (success) {
            long fileSize = file.length();
            success = fileSize > 0L;
            if (success) {
                this.callback.invoke(Boolean.TRUE, localPath, null);
            } else {
                this.callback.invoke(Boolean.FALSE, null, "data is null.");
            }
        } else {
            this.callback.invoke(Boolean.FALSE, null, "data is not found.");
        }
    }
}
