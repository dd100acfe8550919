/*
 * Drives the account login flow and keeps the logged-in user's state in public fields. A provider
 * result reaches onLoginResult, which turns the account id, name and provider into request
 * parameters and hands them to requestLogin. requestLogin sends a GET to the login endpoint
 * through a LoginResultHandler and ResultCallbackAdapter chain. For Huawei sign-in,
 * onActivityResult parses the returned intent and either passes the account to the shared
 * LoginManager or reports failure to that manager's callback. saveUserInfo persists the user
 * fields to shared preferences, and getAvatarPath gives the local avatar file location.
 */
package com.ou.wc.managers.user

import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.content.Context
import app.async.tasks.DownloadCallback
import app.async.tasks.LoginProvider
import app.async.tasks.LoginResultHandler
import com.ou.wc.managers.user.User.UserField
import app.billing2.ActivityBinding
import app.login.LoginManager
import app.login.listener.LoginResultCallback
import app.ui.base.BaseActivity
import app.util2.AppHelper
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.result.AuthAccount
import com.ou.android.network.HttpMethod
import com.ou.android.network.NetworkUtils
import com.ou.android.network.ResultCallbackAdapter
import java.io.File

/**
 * user login repository, to access the login server
 *
 */
open class HwLoginManager{
    /**
     * Current user state, read by saveUserInfo; loginType also gates the Huawei branch of
     * onActivityResult.
     */
    @JvmField var userId: Int? = null
    @JvmField var userName: String? = null
    @JvmField var loginIdentifier: String? = null
    @JvmField var avatar: Bitmap? = null
    @JvmField var loginType: LoginProvider? = null

    companion object {
        /**
         * Built once, on first access, from the service factory and cast to this type; later reads
         * reuse that instance.
         */
        @JvmField val sharedLazy = lazy {
            app.db.ServiceFactory(5).create() as HwLoginManager
        }

        /**
         * Builds <app Document dir>/MyData/images/UserAvatar.png and creates each folder first, so
         * a caller can write the file straight away; mkdirs results are not checked.
         */
        fun getAvatarPath(): String {
            // private folder
            var path = AppHelper.getAppContext().getDir("Document", 0).path
            path += "/"
            path += "MyData/"
            val dir = File(path)
            dir.mkdirs()

            path = path + "images"
            path += File.separator
            val iDir = File(path)
            iDir.mkdirs()

            path += "UserAvatar.png"

            return path
        }
    }

    fun onLoginResult(
        provider: LoginProvider,
        success: Boolean,
        error: java.lang.Exception?,
        ret: ActivityBinding?,
        resultCallback: LoginResultCallback
    ) {
        // Only a successful result with a binding sends a server request; otherwise the callback
        // gets the error text, or "login canceled" when there is neither success nor an error.
        if (success && ret != null) {
            // Both values are forced non-null, so a binding missing either one throws here and no
            // request is sent.
            var userId = ret.userId!!;
            var userName = ret.userName!!;
            val callback = DownloadCallback(resultCallback, ret, this, 0)
            var params = ArrayList<Any?>()
            // The provider's user id goes under the login identifier key, not the user id key,
            // alongside the name, the provider value and a fixed device type.
            params.addParam(UserField.LoginIdentifier.value, userId)
            params.addParam(UserField.UserName.value, userName)
            params.addParam(UserField.LoginType.value, provider.value)
            params.addParam(UserField.DeviceType.value, "Android")

            requestLogin(params, callback)
        } else if (error != null) {
            resultCallback.onResult(false, error.localizedMessage)
        } else {
            resultCallback.onResult(false, "login canceled")
        }
    }

    fun requestLogin(params:ArrayList<Any?>, callback: Function2<*, *, *>) {
        val path = "https://www.service.example/app/login"
        val method = HttpMethod.Get

        // The callback is wrapped first in a LoginResultHandler bound to this manager, then
        // adapted by ResultCallbackAdapter before NetworkUtils sends the request.
        val handler = LoginResultHandler(this, 0, callback)
        val taskcb = ResultCallbackAdapter(handler, 0)
        NetworkUtils.sendRequest(path, method, params, taskcb)
    }



    ///for huawei login
    fun onActivityResult(activity: BaseActivity, requestCode: Int, data: Intent?) {
        // Results are ignored unless a Huawei login is in progress, an intent came back and the
        // request code is 1000, which is logged as the sign-in intent's result.
        if (loginType == LoginProvider.Huawei) {
            if (data != null) {
                var huaweaLogin = ((LoginManager.lock as lazy.Lazy).value as LoginManager);
                if (requestCode == 1000){
                    Log.i("HwLoginManager", "onActivitResult of sigInInIntent, request code: "+requestCode)

                    val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
                    // Success passes the account to the shared LoginManager; failure reports false
                    // through that manager's callback, if one is set, then logs the API status
                    // code.
                    if (authAccountTask.isSuccessful) {
                        val authAccount: AuthAccount = authAccountTask.result
                        huaweaLogin.onLoginSuccess(authAccount)
                        Log.i("HwLoginManager", "onActivitResult of sigInInIntent, request code: "+requestCode)

                    } else {
                        val callback = ((LoginManager.lock as lazy.Lazy).value as LoginManager).callback
                        callback?.onResult(false, Exception("login failed"), null)
                        val exception = authAccountTask.exception
                        Log.e("HwLoginManager", "sign in failed : " + (exception as ApiException).statusCode)
                    }
                }
            }
        }
    }


    fun saveUserInfo() {
        val defaultDatabase =
            AppHelper.getAppContext().getSharedPreferences("UserInfos", Context.MODE_PRIVATE)
        if (defaultDatabase != null) {
            val editor = defaultDatabase.edit()
            // putInt cannot take null, so a missing id removes the stored key instead.
            if (userId != null) {
                editor.putInt("UseInfo_UserId", userId!!)
            } else {
                editor.remove("UseInfo_UserId")
            }

            // A null string here also clears its key, because SharedPreferences treats a null put
            // as a remove.
            editor.putString("UseInfo_UserName", userName)
            editor.putString("UseInfo_LoginIdentifier", loginIdentifier)
            editor.putString("UseInfo_LoginType", loginType?.value)
            // commit writes synchronously on the calling thread, so the values are stored by the
            // time this returns.
            editor.commit()
        }
    }

}
