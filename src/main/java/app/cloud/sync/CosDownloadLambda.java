/*
 * Starts a COS download when invoked with a CosConfig, saving the object named by objectKey to
 * localPath in that config's bucket through a fresh TransferManager. The task's listeners carry
 * the rest: ProgressForwarder passes whole percentages to progressCallback, and
 * DownloadResultListener checks the saved file and hands the outcome to resultCallback, an
 * UnzipCallback.
 */
package app.cloud.sync;

import kotlin.Unit;

import app.cache.CosConfig;
import app.files.DialogViewAccess;
import app.ui.NoOpProgressListener;
import app.util2.CommonHelpers;
import speech.download.SpeechLanguageRegistry;

import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class CosDownloadLambda implements Function1
{
    public final SpeechLanguageRegistry registry;
    public final SwitchLambda progressCallback;
    public final UnzipCallback resultCallback;
    public final String localPath;
    public final String objectKey;

    public CosDownloadLambda(String localPath, String objectKey, SpeechLanguageRegistry registry,
                             SwitchLambda progressCallback, UnzipCallback resultCallback)
    {
        this.localPath = localPath;
        this.objectKey = objectKey;
        this.registry = registry;
        this.progressCallback = progressCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj)
    {
        CosConfig config = (CosConfig) obj;

        // getParent returns null when localPath has no parent directory, and string concatenation
        // then gives "null/"; for "/data/pack.zip" the directory becomes "/data/".
        String dirPath = new File(this.localPath).getParent();
        dirPath = dirPath + "/";
        String fileName = CommonHelpers.getFileName(this.localPath);
        // Any earlier file at localPath is removed first because DownloadResultListener judges
        // success only by a file existing there with non-zero length, so a stale copy could
        // otherwise pass that check.
        DialogViewAccess.deleteFile(this.localPath);

        TransferConfig.Builder builder = new TransferConfig.Builder();
        TransferManager manager = new TransferManager(config.cosService, builder.build());
        COSXMLTask task = manager.download(
                this.registry.context,
                config.bucketName,
                this.objectKey,
                dirPath,
                fileName
        );
        task.setTransferStateListener(new NoOpProgressListener(3));
        task.setCosXmlProgressListener(new ProgressForwarder(this.progressCallback, 1));
        task.setCosXmlResultListener(
                new DownloadResultListener(this.localPath, this.resultCallback));

        return Unit.INSTANCE;
    }
}
