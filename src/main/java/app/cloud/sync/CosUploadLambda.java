/*
 * Uploads the local file at localPath to COS when invoked with a CosConfig, choosing the object
 * key prefix, progress adapter and result listener by mode. Mode 0 stores under the user-data
 * prefix and reports through UploadResultListener, whose success hands the object key on to a
 * UserDataUploader. Every other mode uses the advice-data prefix and a CosUploadListener that also
 * receives the config. Each call builds its own TransferManager from the config's service.
 */
package app.cloud.sync;

import kotlin.Unit;

import app.advice.FeedbackCallback;
import app.cache.CosConfig;
import app.ui.CursorMapperLambda;
import app.feedback.CosUploadListener;
import app.timer.ActionTimer;
import app.ui.NoOpProgressListener;

import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CosUploadLambda implements Function1
{
    /**
     * 0 selects the user-data upload; any other value, negative included, selects the advice-data
     * upload.
     */
    public final int mode;
    public final String fileName;
    public final String localPath;
    public final Function1 progressCallback;
    public final Function3 resultCallback;

    public CosUploadLambda(String fileName, String localPath, Function1 progressCallback,
                           Function3 cb, int uploadType)
    {
        this.mode = uploadType;
        this.fileName = fileName;
        this.localPath = localPath;
        this.progressCallback = progressCallback;
        this.resultCallback = cb;
    }

    @Override
    public final Object invoke(Object obj)
    {
        CosConfig config = (CosConfig) obj;

        // The callbacks are cast according to mode. Mode 0 needs a CursorMapperLambda and a
        // UserDataUploader; other modes need an ActionTimer and a FeedbackCallback. A mismatch
        // throws ClassCastException when the listener is built.
        if (mode == 0) {
            TransferConfig.Builder builder = new TransferConfig.Builder();
            TransferManager manager = new TransferManager(config.cosService, builder.build());
            // String.concat throws NullPointerException when fileName is null; for fileName
            // "u1.zip" the key is "app_upload/userData_whitecard/u1.zip".
            String key = "app_upload/userData_whitecard/".concat(this.fileName);
            COSXMLTask task = manager.upload(config.bucketName, key, this.localPath, null);
            task.setTransferStateListener(new NoOpProgressListener(2));
            // ProgressForwarder mode 0 casts its callback back to CursorMapperLambda, while mode 2
            // in the other branch reaches its default case and calls a plain Function1.
            task.setCosXmlProgressListener(new ProgressForwarder((CursorMapperLambda) this.progressCallback, 0));
            task.setCosXmlResultListener(
                    new UploadResultListener((UserDataUploader) this.resultCallback, key));
        } else {
            TransferConfig.Builder builder = new TransferConfig.Builder();
            TransferManager manager = new TransferManager(config.cosService, builder.build());
            String key = "app_upload/adviceData_whitecard/".concat(this.fileName);
            COSXMLTask task = manager.upload(config.bucketName, key, this.localPath, null);
            task.setTransferStateListener(new NoOpProgressListener(6));
            task.setCosXmlProgressListener(new ProgressForwarder((ActionTimer) this.progressCallback, 2));
            task.setCosXmlResultListener(
                    new CosUploadListener((FeedbackCallback) this.resultCallback, config, key));
        }

        return Unit.INSTANCE;
    }
}
