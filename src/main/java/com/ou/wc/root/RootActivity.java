/*
 * Main activity that builds a MainAdapter from the saved state and keeps its selected tab index
 * across recreation. Fragments that implement KeyHandler get the first chance at key presses and
 * set the action bar title in onStart. A back key they leave unhandled must be pressed twice
 * before super handles it. A screen on/off/user-present receiver lives from onCreate to onDestroy,
 * and on Huawei devices onCreate also runs an app update check and an IAP environment check.
 */
package com.ou.wc.root;

import receiver.ScreenStateReceiver;
import timer.DelayedTask;
import main.MainAdapter;
import app.callbacks.PayCodeRunnable;
import lazy.LazyValue;
import fragments.KeyHandler;

import app.billing.huawei.HwIapHelper;
import app.common.util.AppUtils;
import app.ui.base.BaseActivity;
import app.ui.base.Tracker;
import app.update.UpdateCallbackListener;

import colors.ColorResolver;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.huawei.hms.jos.JosApps;
import com.ou.wc.app.ate.TEApplication;

import java.util.List;

public final class RootActivity
  extends BaseActivity
{
  /**
   * Passed to the MainAdapter in onCreate; the Huawei update check gets its own new
   * UpdateCallbackListener instead.
   */
  public final UpdateCallbackListener listener;
  public MainAdapter mainAdapter;
  /**
   * Counts back presses that no fragment consumed; the first press (count 1) is swallowed, and
   * from count 2 on super handles the key.
   */
  public int backPressCount;
  /**
   * Set in onStart from the last fragment the loop visits; null makes getActionBarTitle fall back
   * to the string resource.
   */
  public String fragmentTitle;
  private ScreenStateReceiver screenStateReceiver;
  
  public RootActivity() {
    this.listener = new UpdateCallbackListener(this);
  }
  
  @Override
  public final String getActionBarTitle() {
    if (this.fragmentTitle != null)
      return this.fragmentTitle; 
    String str = getString(2131886182);
    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
    return str;
  }
  
  @Override
  public final void onDataChanged() {
    // Asks every fragment that implements Tracker to refresh; other fragments are ignored.
    List<Fragment> list = (List<Fragment>)n().c.g();
    Intrinsics.checkNotNullExpressionValue(list, "getFragments(...)");
    Iterable<Fragment> iterable = list;
    for (Fragment fragment : iterable) {
      if (fragment instanceof Tracker)
        ((Tracker)fragment).refresh(); 
    } 
  }
  
  @Override
  public final void onCreate(Bundle paramBundle) {
    // Window features must be requested before any content is added, so this call comes before
    // super.onCreate.
    requestWindowFeature(1);
    super.onCreate(paramBundle);
    // Must be set here, because onSaveInstanceState and onRestoreInstanceState throw if
    // mainAdapter is still null.
    MainAdapter mainAdapter = new MainAdapter(this, paramBundle, this.listener);
    this.mainAdapter = mainAdapter;
    Intent intent = getIntent();
    // The reminder notification id is read but not used here.
    if (intent != null) {
      BaseBundle extras = intent.getExtras();
      if (extras != null && extras.getInt("Remind.kNotification.id") != 0) {
        extras.getInt("Remind.kNotification.id");
      }
    }
    // SCREEN_ON and SCREEN_OFF are only delivered to receivers registered at runtime, as this one
    // is.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.intent.action.SCREEN_ON");
    intentFilter.addAction("android.intent.action.SCREEN_OFF");
    intentFilter.addAction("android.intent.action.USER_PRESENT");
    this.screenStateReceiver = new ScreenStateReceiver(1);
    // Registered on the application context and unregistered in onDestroy.
    TEApplication.appContext.registerReceiver(this.screenStateReceiver, intentFilter);
    // Only Huawei devices touch the JosApps update client and the IAP helper; other devices skip
    // both checks.
    if (AppUtils.isHuaweiDevice()) {
      JosApps.getAppUpdateClient(this).checkAppUpdate(this, new UpdateCallbackListener(this));
      ((HwIapHelper)((LazyValue)HwIapHelper.lazyInstance).getValue()).checkEnvironment(this, false);
    } 
  }
  
  @Override
  public final boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
    List<Fragment> list = (List<Fragment>)n().c.g();
    Intrinsics.checkNotNullExpressionValue(list, "getFragments(...)");
    // Each fragment for which u() is false and that implements KeyHandler may consume the key; the
    // first true result stops dispatch, so back counting and super are both skipped.
    for (Fragment fragment : list) {
      if (!fragment.u()) {
        KeyHandler keyHandler;
        if (fragment instanceof KeyHandler) {
          keyHandler = (KeyHandler)fragment;
        } else {
          keyHandler = null;
        } 
        if (keyHandler != null && 
          keyHandler.handleKeyDown(paramInt, paramKeyEvent))
          return true; 
      } 
    } 
    // Key code 4 is KEYCODE_BACK. On the first unhandled press the count becomes 1, the toast
    // shows, a 1500 DelayedTask with PayCodeRunnable 7 is built, and false is returned. On the
    // second press the count becomes 2, the toast shows again, and the key reaches super.
    if (paramInt == 4) {
      this.backPressCount++;
      Toast.makeText(this, getResources().getString(2131886449), 0).show();
      if (this.backPressCount < 2) {
        DelayedTask delayedTask = new DelayedTask(1500);
        delayedTask.setAction(new PayCodeRunnable(7, this));
        delayedTask.cancelOnDestroy = true;
        return false;
      } 
    } 
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  @Override
  public final void onNewIntent(Intent paramIntent) {
    super.onNewIntent(paramIntent);
    if (paramIntent != null) {
      BaseBundle extras = paramIntent.getExtras();
      if (extras != null && extras.getInt("Remind.kNotification.id") != 0) {
        extras.getInt("Remind.kNotification.id");
      }
    }
  }
  
  @Override
  public final void onRestoreInstanceState(Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramBundle, "savedInstanceState");
    super.onRestoreInstanceState(paramBundle);
    // The key only gates this step: the page shown and the tab selected both come from the
    // adapter's current selectedIndex.
    if (paramBundle.containsKey("TabSelectedIndex")) {
      paramBundle.getInt("TabSelectedIndex");
      MainAdapter mainAdapter = this.mainAdapter;
      if (mainAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mMainAdater");
        throw null;
      } 
      mainAdapter.showPage(mainAdapter.selectedIndex);
      mainAdapter.tabView.setSelectedItemAtIndex(mainAdapter.selectedIndex);
    } 
  }
  
  @Override
  public final void onSaveInstanceState(Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramBundle, "outState");
    MainAdapter mainAdapter = this.mainAdapter;
    if (mainAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mMainAdater");
      throw null;
    } 
    String str = "TabSelectedIndex";
    int selectedIndex = mainAdapter.selectedIndex;
    paramBundle.putInt(str, selectedIndex);
    super.onSaveInstanceState(paramBundle);
  }
  
  @Override
  public final void onStart() {
    super.onStart();
    a_2 actionBar = m();
    if (actionBar != null)
      actionBar.y0(false); 
    List<Fragment> list = (List<Fragment>)n().c.g();
    Intrinsics.checkNotNullExpressionValue(list, "getFragments(...)");
    // Every fragment for which u() is false overwrites fragmentTitle, so the last one wins, and a
    // fragment that is not a KeyHandler sets it to null. Example: a KeyHandler titled A followed
    // by a plain fragment leaves null, so the resource fallback is used.
    for (Fragment fragment : list) {
      if (!fragment.u()) {
        KeyHandler keyHandler;
        if (fragment instanceof KeyHandler) {
          keyHandler = (KeyHandler)fragment;
        } else {
          keyHandler = null;
        } 
        String str = null;
        if (keyHandler != null)
          str = keyHandler.getTitle(); 
        this.fragmentTitle = str;
        syncMediaSessionTitle();
      } 
    } 
  }
  
  @Override
  public final void onDestroy() {
    // Nulling the field makes a second onDestroy skip unregisterReceiver, which throws
    // IllegalArgumentException for a receiver that is not registered.
    if (this.screenStateReceiver != null) {
      TEApplication.appContext.unregisterReceiver(this.screenStateReceiver);
      this.screenStateReceiver = null;
    }
    super.onDestroy();
  }
  
  @Override
  public final int getLayoutId() {
    return 2131492956;
  }
  
  @Override
  public final int getToolbarColor() {
    Context context = TEApplication.appContext;
    return ColorResolver.getColor(2131034270, null);
  }
}
