package app.settings2;

import android.content.Context;

import app.cache.CosConfig;
import app.cache.CosServiceCache;
import app.cloud.sync.CosDownloadLambda;
import app.cloud.sync.CosUploadLambda;
import app.cloud.sync.SwitchLambda;
import app.cloud.sync.UnzipCallback;
import app.cloud.sync.UserDataUploader;
import app.files.DialogViewAccess;
import app.timer.ActionTimer;
import app.ui.CursorMapperLambda;
import cloud.BucketConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import speech.download.SpeechLanguageRegistry;

/**
 * The confirm action of the settings tab's data dialogs: kind 3 backs up, kind 1 restores the
 * user's data (the folder Document/MyData, packed under its name). Once the transfer is done the
 * tab is rebuilt (see {@link DbSetupCallback}).
 */
public final class SettingsDialogCallback implements Function0, functions.Action {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsDialogCallback(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = fragment.U();
        String data = context.getDir("Document", 0).getPath() + "/MyData";
        String temp = context.getCacheDir().getPath() + "/userData/";
        if (kind == 3) {
            int userId = util.AppUtils.getUserManager().userId;
            String fileName = userId + ".zip";
            UserDataUploader uploader = new UserDataUploader(userId, new DbSetupCallback(fragment, 1), temp + fileName);
            try {
                DialogViewAccess.zip(data, temp + fileName);
            } catch (java.io.IOException e) {
                return uploader.invoke(Boolean.FALSE, null, e.getMessage());
            }
            withCloudStore(context, new CosUploadLambda(fileName, temp + fileName, new CursorMapperLambda(0), uploader, 0),
                    new SwitchLambda(1, uploader));
        } else {
            UnzipCallback unzip = new UnzipCallback(temp + "userData.zip", temp + "unzip", new DbSetupCallback(fragment, 0), data, temp);
            withCloudStore(context, new CosDownloadLambda(temp + "userData.zip", fragment.userData.userDataAddr,
                    new SpeechLanguageRegistry(context), new SwitchLambda(0, new ActionTimer(0)), unzip), new SwitchLambda(2, unzip));
        }
        return Unit.INSTANCE;
    }

    /**
     * Asks for the cloud store's keys off the main thread, then runs the transfer with them on the
     * main thread; a refusal's message goes to onFail.
     */
    private static void withCloudStore(Context context, Function1 transfer, Function1 onFail) {
        new Thread(() -> {
            Runnable next;
            try {
                CosConfig config = CosServiceCache.INSTANCE.withBucket(context, BucketConfig.bucketName);
                next = () -> transfer.invoke(config);
            } catch (Exception e) {
                next = () -> onFail.invoke(String.valueOf(e.getMessage()));
            }
            android.support.v4.media.session.a_2.w0(next);
        }).start();
    }

    /** As the dialog's positive button action: the dialog is not needed. */
    @Override
    public Object invoke(Object dialog) {
        return invoke();
    }
}
