/*
 * Hosts a single WordCardsFragment and hands it the initial texts, start index and user lesson id
 * from the launching intent. The back key first closes the fragment's recording popup when its
 * slide view is open; otherwise super handles it.
 */
package com.ou.wc.root.card;

import app.cards.WordCardsFragment;
import app.edgetoedge.ResizeMode;
import app.ui.base.BaseActivity;

import scope.ActivityScope;

import colors.ColorResolver;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ou.android.customui.slide.SlideTouchView;
import com.ou.wc.app.ate.TEApplication;

import java.util.ArrayList;
import java.util.List;

public final class CardsActivity extends BaseActivity {
  @Override
  public final String getActionBarTitle() {
    String str = getString(2131886239);
    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
    return str;
  }
  
  @Override
  public final ResizeMode getResizeMode() {
    return ResizeMode.OVERLAY_FIXED_CONTENT;
  }
  
  @Override
  public final void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    // With no extras the fragment gets null texts, index 0 and no lesson id; extras that lack a
    // key fall back to Bundle defaults, null for the list and 0 for the ints.
    Bundle extras = getIntent().getExtras();
    ArrayList<String> arrayList1;
    if (extras != null) {
      arrayList1 = extras.getStringArrayList("KEY_INIT_TEXTS");
    } else {
      arrayList1 = null;
    } 
    if (arrayList1 == null) {
      arrayList1 = null;
    } 
    Integer integer;
    if (extras != null) {
      integer = extras.getInt("KEY_INIT_TEXT_INDEX");
    } else {
      integer = null;
    } 
    if (integer == null) {
      integer = null;
    } 
    int i = integer != null ? integer.intValue() : 0;
    Number number;
    if (extras != null) {
      // When extras exist, getInt returns 0 for a missing key, so the fragment then gets lesson id
      // 0; only a null bundle leaves the key out.
      number = extras.getInt("KEY_USER_LESSON_ID");
    } else {
      number = null;
    } 
    if (number == null) {
      number = null;
    } 
    // A non-null n().B result for the container id ends onCreate here, so a fragment is built and
    // committed only when that lookup finds nothing.
    if (n().B(2131296714) != null)
      return; 
    FragmentManager fragmentManager = n();
    BackStackRecord backStackRecord = new BackStackRecord(fragmentManager);
    // The arguments reuse the intent's key names for the fragment.
    Fragment fragment = new WordCardsFragment();
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("KEY_INIT_TEXTS", arrayList1);
    bundle.putInt("KEY_INIT_TEXT_INDEX", i);
    if (number != null)
      bundle.putInt("KEY_USER_LESSON_ID", number.intValue()); 
    fragment.Y(bundle);
    backStackRecord.e(2131296714, fragment, null, 1);
    backStackRecord.d(false);
  }
  
  @Override
  public final boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
    List<Fragment> list = (List<Fragment>)n().c.g();
    Intrinsics.checkNotNullExpressionValue(list, "getFragments(...)");
    for (Fragment fragment : list) {
      if (!fragment.u()) {
        WordCardsFragment wordCardsFragment;
        if (fragment instanceof WordCardsFragment) {
          wordCardsFragment = (WordCardsFragment)fragment;
        } else {
          wordCardsFragment = null;
        } 
        // Only the back key (code 4) is checked, and only for a WordCardsFragment whose
        // recordingPopup exists and whose slide view reports opened.
        if (wordCardsFragment != null && paramInt == 4) {
          ActivityScope recordingPopup = wordCardsFragment.recordingPopup;
          if (recordingPopup != null) {
            boolean bool;
            SlideTouchView slideTouchView = (SlideTouchView)recordingPopup.slideView;
            if (slideTouchView != null && slideTouchView.opened == true) {
              bool = true;
            } else {
              bool = false;
            } 
            // Dismissing the open popup consumes the back press, so the activity stays; a closed
            // or absent popup lets later fragments, and then super, see the key.
            if (bool) {
              if (recordingPopup != null)
                recordingPopup.dismiss(); 
              return true;
            } 
          } 
        } 
      } 
    } 
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  @Override
  public final int getLayoutId() {
    return 2131492908;
  }
  
  @Override
  public final int getToolbarColor() {
    Context context = TEApplication.appContext;
    return ColorResolver.getColor(2131034328, null);
  }
}
