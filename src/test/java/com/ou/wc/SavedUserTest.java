package com.ou.wc;

import com.android.billingclient.api.G_2;
import com.ou.wc.root.login.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;

/** The user an earlier run's login saved is read back on a new start and seen by the Settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SavedUserTest {

    @Test
    public void savedUserIsReadBackOnStart() throws Exception {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100000, 50000, 50000);
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfos", 0).edit()
                .putInt("UseInfo_UserId", 42).putString("UseInfo_UserName", "Ann").commit();
        android.app.Activity root = SharedJoinsTest.mainScreen();
        assertEquals(ProfileActivity.class.getName(), SharedJoinsTest.tapUserRow(root));
        assertEquals(Integer.valueOf(42), G_2.u().userId);
    }
}
