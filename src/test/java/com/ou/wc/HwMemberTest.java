package com.ou.wc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.edgetoedge.NotificationManager2;
import app.settings2.SettingItem;
import com.ou.android.network.ServerUrl;
import com.ou.wc.managers.user.UserManager;
import com.ou.wc.root.setting.member.HwMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a Huawei phone the Settings tab's member row opens the Huawei member screen; without HMS Core
 * (the in-app purchase stand-in's environment is not ready) the app tells the user why and closes
 * the screen, and the user stays no member.
 */
@RunWith(RobolectricTestRunner.class)
public class HwMemberTest {

    @Test
    public void huaweiMemberScreenTellsIapIsNotReady() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000);
        ShadowBuild.setManufacturer("HUAWEI");
        System.setProperty(ServerUrl.PROPERTY, AppServer.start());
        Activity main = StartScreens.mainScreen();
        SharedJoinsTest.tapSetting(main, SettingItem.Member);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HwMemberActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<? extends Activity> control = StartScreens.control(opened);
        Activity screen = control.get();
        StartScreens.idleUntil(() -> screen.isFinishing());
        assertEquals("HMS Core is not installed", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertFalse(UserManager.lazyInstance.getValue().isMember());
        // The closed screen leaves no subscription listener behind.
        control.pause().stop().destroy();
        assertFalse(NotificationManager2.INSTANCE.observers.get("Subscribe.SubscriptionInfo_Changed_with_sync_finished")
                .contains(((HwMemberActivity) screen).subscriptionChangedListener));
    }
}
