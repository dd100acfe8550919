/*
 * Empty subclass that keeps all of AlertActivity's behaviour unchanged.
 */
package com.ou.wc.root.splash;

import app.ui.base.AlertActivity;

public final class SplashPhoneActivity extends AlertActivity {
}
