package com.ou.wc.managers.user;

import app.async.tasks.LoginProvider;
import app.login.click.LoginResultCallback;

import kotlin.Unit;

import com.google.gson.Gson;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ReceivedData;
import com.ou.android.network.Http$request$1$apiData$1;

import functions.BiFunction;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user: logs in on the app's server and keeps the user in the "UserInfos"
 * preferences (read back by ServiceFactory when the manager is built). The one signed-in user
 * the app has: the HwLoginManager the login fills is this manager (HwLoginManager.sharedLazy).
 */
public final class UserManager extends HwLoginManager {
    public static final String LOGIN_URL = com.ou.android.network.ServerUrl.DEFAULT + "whitecard/login";
    public static final Lazy<UserManager> lazyInstance = (Lazy) HwLoginManager.sharedLazy;
    public static final Object instance = lazyInstance;

    /** The kind of login in progress; it becomes loginType when that login succeeds. */
    public LoginProvider loginKind;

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
}
