/* Stand-in for com.android.billingclient.api.ProxyBillingActivity: the app only registers receivers on it
   (registerReceiver is Context's). */
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
