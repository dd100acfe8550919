package app.account;

import android.content.SharedPreferences;

import app.util3.CommonUtils;

/**
 * The signed-in account as saved in the "UserInfos" preferences (see HwLoginManager.saveUserInfo):
 * load() reads it; no id means nobody is signed in.
 */
public final class AccountState {
    public Integer userId;
    public String userName;
    public String loginType;

    public final void load() {
        SharedPreferences prefs = CommonUtils.getAppContext().getSharedPreferences("UserInfos", 0);
        int id = prefs.getInt("UseInfo_UserId", -1);
        this.userId = id == -1 ? null : Integer.valueOf(id);
        this.userName = prefs.getString("UseInfo_UserName", null);
        this.loginType = prefs.getString("UseInfo_LoginType", null);
    }

    public final boolean isSignedIn() {
        return this.userId != null;
    }
}
