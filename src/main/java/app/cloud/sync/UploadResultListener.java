/*
 * Reports the outcome of the user-data COS upload to a UserDataUploader as (success, path,
 * message), with the uploaded object key as the path on success.
 */
package app.cloud.sync;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

public final class UploadResultListener implements CosXmlResultListener
{
    public final UserDataUploader uploader;
    public final String objectKey;

    public UploadResultListener(UserDataUploader uploader, String objectKey)
    {
        this.uploader = uploader;
        this.objectKey = objectKey;
    }

    @Override
    public void onFail(CosXmlRequest request, CosXmlClientException clientException,
                       CosXmlServiceException serviceException)
    {
        if (clientException != null) {
            clientException.printStackTrace();
        } else if (serviceException != null) {
            serviceException.printStackTrace();
        }

        Boolean bool = Boolean.FALSE;
        String errorMsg = "cos upload onFail: ";
        // Both messages are always included, and string concatenation writes "null" for a missing
        // one: a client-only failure with message m reads "cos upload onFail: m, null".
        errorMsg = errorMsg + (clientException != null ? clientException.getMessage() : null) + ", ";
        errorMsg = errorMsg + (serviceException != null ? serviceException.getMessage() : null);

        this.uploader.invoke(bool, null, errorMsg);
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result)
    {
        COSXMLUploadTask.COSXMLUploadTaskResult uploadResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
        Boolean bool = Boolean.TRUE;
        // The key given at construction is passed as the path, and UserDataUploader sends it to
        // the server as the user's data address.
        this.uploader.invoke(bool, this.objectKey, "upload to cos server succeed!");
    }
}
