package com.ou.wc;

import android.app.Activity;
import android.content.Intent;

import com.ou.wc.managers.user.UserManager;
import com.ou.wc.root.setting.member.MemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The Play member screen (no way in from the start: the app picks the Huawei or WeChat screen)
 * lays out, tells that Play subscriptions can't be used with the billing stand-in, and leaves Buy
 * off and the user no member.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayMemberTest {

    @Test
    public void playMemberScreenTellsBillingIsNotUsable() throws Exception {
        Activity screen = StartScreens.open(new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class));
        StartScreens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Google play subscription is not usable", ShadowToast.getTextOfLatestToast());
        assertFalse(((MemberActivity) screen).binding.purchaseButton.isEnabled());
        assertFalse(UserManager.lazyInstance.getValue().isMember());
    }
}
