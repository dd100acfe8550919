/*
 * Handles the result of a user-data upload and answers a DbSetupCallback. On success it sends a
 * POST that records the uploaded object path for userId, with a ServiceCallback built on the same
 * DbSetupCallback handling the reply; on failure it passes FALSE and the error text straight to
 * the callback. The temporary file at tempPath is deleted on both branches.
 */
package app.cloud.sync;

import kotlin.Unit;

import app.collections.CollectionJoiner;
import app.collections.EmptyDataHolder;

import com.ou.android.network.HttpMethod;
import com.ou.android.network.ServiceCallback;
import com.ou.android.network.TempClient;
import com.ou.wc.managers.user.userdata.UserData;

import app.compat.ContextCompatHelper;
import app.files.DialogViewAccess;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

import app.settings2.DbSetupCallback;

public final class UserDataUploader implements Function3
{
    public final int userId;
    public final DbSetupCallback callback;
    public final String tempPath;

    public UserDataUploader(int userId, DbSetupCallback cb, String tempPath)
    {
        this.userId = userId;
        this.callback = cb;
        this.tempPath = tempPath;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3)
    {
        // Unboxing makes a null success flag throw NullPointerException before anything else runs.
        boolean success = (Boolean) obj;
        String cosPath = (String) obj2;
        String errorMsg = (String) obj3;
        DbSetupCallback callback = this.callback;

        if (success) {
            ArrayList params = CollectionJoiner.newList(EmptyDataHolder.EMPTY_LIST);
            // Both parameters are sent as strings: userId through String.valueOf, and cosPath as
            // received, which from UploadResultListener is the object key.
            ContextCompatHelper.addParam(UserData.Field.UserId.getValue(), String.valueOf(this.userId), params);
            ContextCompatHelper.addParam(UserData.Field.UserDataAddr.getValue(), cosPath, params);
            TempClient.send(
                    "https://www.app-server.example/whitecard/user_data/update",
                    HttpMethod.Post,
                    params,
                    new ServiceCallback(callback, 1)
            );
        } else {
            callback.invoke(Boolean.FALSE, errorMsg);
        }

        DialogViewAccess.deleteFile(this.tempPath);
        return Unit.INSTANCE;
    }
}
