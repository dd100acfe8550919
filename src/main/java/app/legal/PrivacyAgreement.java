/*
 * Reports whether the user has agreed to the privacy terms, read from the boolean "Agreed" in the
 * private "Privacy_Setting" preferences, and holds a lazily created object built from
 * ManagerFactory kind 28.
 */
package app.legal;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.DialogUtils;
import app.factory.ManagerFactory;
import app.util2.AppHelper;

import com.ou.wc.app.ate.TEApplication;

public final class PrivacyAgreement {
    public static final Object privacyLazy = DialogUtils.lazy(new ManagerFactory(28));

    public static boolean isAgreed() {
        Context appContext = TEApplication.appContext;
        SharedPreferences sharedPreferences = AppHelper.getAppContext().getSharedPreferences("Privacy_Setting", 0);
        // A missing preferences object and an absent key both count as not agreed.
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("Agreed", false);
        }
        return false;
    }
}
