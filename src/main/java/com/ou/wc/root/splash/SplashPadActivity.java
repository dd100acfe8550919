/*
 * Activity built on AlertActivity that, on creation, locks landscape orientation when
 * AppUtils.isLargeScreen is true and portrait otherwise.
 */
package com.ou.wc.root.splash;

import app.common.util.AppUtils;

import app.ui.base.AlertActivity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

public final class SplashPadActivity extends AlertActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(AppUtils.isLargeScreen(getApplicationContext()) ?
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
