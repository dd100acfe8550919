/*
 * Sends user feedback to a fixed endpoint as a POST form. submitFeedback collects the app's
 * display name, the advice text, the optional contact, the current user id, the device idfv and a
 * fixed device type into one parameter list. It hands the list to CloseHelper.request, and the
 * caller's callback receives the response through a ResponseCallback.
 */
package app.feedback;

import android.content.Context;

import app.db.ServiceFactory;
import app.util2.CommonHelpers;

import com.ou.android.network.CloseHelper;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.ResponseCallback;
import com.ou.wc.R;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.user.UserManager;

import java.util.ArrayList;

import resources.ListUtils;

import session.Helpers;

import util.ContextCompatHelper;

public final class FeedbackSubmitter {
    public static final Object lazyService = kotlin.LazyKt.lazy(new ServiceFactory(26));

    public static void submitFeedback(String advice, String contact, l6.p_2 callback) {
        ArrayList params = Z5.i_2.n0(Z5.r_2.a);
        Context context = TEApplication.context;
        String appName = ListUtils.getString(R.string.app_display_name);
        params.add(new Y5.d_2("app_name", appName));
        params.add(new Y5.d_2("content", advice));
        // The contact goes through the helper rather than a direct add, unlike the other
        // parameters.
        ContextCompatHelper.addParam("contact", contact, params);
        Object userManager = UserManager.instance;
        Integer userId = Helpers.getUserManager().userId;
        params.add(new Y5.d_2("user_id", userId));
        String idfv = androidx.activity.result.b_2.A();
        params.add(new Y5.d_2("device_idfv", idfv));
        params.add(new Y5.d_2("device_type", "Android"));
        // The request is asynchronous, so this method returns before the callback runs.
        CloseHelper.request(String.valueOf("https://service.example/feedback/advice"), HttpMethod.Post, params, new ResponseCallback(callback, 1));
    }
}
