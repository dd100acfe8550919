package com.ou.wc.managers.user;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import app.async.tasks.LoginProvider;
import app.db.ServiceFactory;
import app.login.click.LoginResultCallback;
import app.util2.AppHelper;

import kotlin.Unit;

import com.google.gson.Gson;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ReceivedData;
import com.ou.android.network.Http$request$1$apiData$1;
import com.ou.wc.managers.user.userdata.UserData;

import functions.BiFunction;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user: logs in on the app's server and keeps the user in the "UserInfos"
 * preferences (read back by ServiceFactory when the manager is built).
 */
public final class UserManager {
    public static final String LOGIN_URL = com.ou.android.network.ServerUrl.DEFAULT + "whitecard/login";
    public static final Lazy<UserManager> lazyInstance = LazyKt.lazy(() -> (UserManager) new ServiceFactory(5).create());
    public static final Object instance = lazyInstance;

    public Integer userId;
    public String userName;
    public String nickname;
    public String loginIdentifier;
    public LoginProvider loginType;
    /** The kind of login in progress; it becomes loginType when that login succeeds. */
    public LoginProvider loginKind;
    public Bitmap avatar;
    public Bitmap avatarBitmap;
    public UserData userData;

    /** The avatar file, Document/MyData/images/UserAvatar.png (folders created if missing). */
    public static String avatarPath() {
        return HwLoginManager.Companion.getAvatarPath();
    }

    /**
     * Sends the login with params (each a key/value pair). On an answer with a user, that user
     * is stored and saved; the callback then gets (success, message). Without a user it gets
     * (false, message).
     */
    public final void login(ArrayList params, final LoginResultCallback callback) {
        NetworkUtils.sendRequest(LOGIN_URL, HttpMethod.Get, params, new BiFunction() {
            @Override
            public Object onResult(Object error, Object response) {
                onLoginAnswer((Exception) error, (String) response, callback);
                return Unit.INSTANCE;
            }
        });
    }

    final void onLoginAnswer(Exception error, String response, LoginResultCallback callback) {
        if (error != null) {
            callback.h(Boolean.FALSE, error.getMessage());
            return;
        }
        if (response == null) {
            callback.h(Boolean.FALSE, "response.data is null");
            return;
        }
        try {
            Gson gson = new Gson();
            ReceivedData answer = gson.fromJson(response, new Http$request$1$apiData$1().getType());
            boolean success = answer.getCode() == null || answer.getCode().intValue() > 0;
            String message = com.ou.android.network.AppHelper.Companion.getErrorMessage(answer.getCode(), answer.getMsg());
            List users = answer.getData() == null ? null
                    : (List) gson.fromJson(gson.toJson(answer.getData()), new UserListTypeToken().getType());
            User user = users == null || users.isEmpty() ? null : (User) users.get(0);
            if (user == null) {
                callback.h(Boolean.FALSE, message);
                return;
            }
            this.userId = user.getUserId();
            this.userName = user.getUserName();
            this.nickname = user.getUserName();
            this.loginIdentifier = user.getLoginIdentifier();
            if (this.loginKind != null) {
                this.loginType = this.loginKind;
            }
            saveUserInfo();
            callback.h(success, message);
        } catch (Exception e) {
            callback.h(Boolean.FALSE, e.toString());
        }
    }

    /** The member check (FeatureGate.isVip): a free app, or a saved subscription that has not expired. */
    public final boolean isMember() {
        return app.daily.FeatureGate.isVip();
    }

    /** Writes the user to "UserInfos"; a null id removes the stored one. */
    public final void saveUserInfo() {
        SharedPreferences.Editor editor = AppHelper.getAppContext().getSharedPreferences("UserInfos", 0).edit();
        if (this.userId != null) {
            editor.putInt("UseInfo_UserId", this.userId);
        } else {
            editor.remove("UseInfo_UserId");
        }
        editor.putString("UseInfo_UserName", this.userName);
        editor.putString("UseInfo_LoginIdentifier", this.loginIdentifier);
        editor.putString("UseInfo_LoginType", this.loginType != null ? this.loginType.getValue() : null);
        editor.commit();
    }
}
