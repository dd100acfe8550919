/*
 * Shows the about screen as a list. getCustomView inflates the layout, confirms the list and
 * toolbar children exist and keeps the list in a BillingTaskHandler stored in binding. onCreate
 * then fills that list with an AboutAdapter and attaches the shared item click listener. onCreate
 * throws if binding is still null, so getCustomView must have run before it.
 */
package com.ou.wc.root.setting.about;

import app.billing2.BillingTaskHandler;

import app.ui.listener.ListItemClickListener;

import app.ui.base.BaseActivity;

import databinding.ToolbarBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ou.wc.R;

import i6.i_2;

import app.view.util.b_2;

import adapter.AboutAdapter;

public final class AboutActivity extends BaseActivity {
  public static final int DEFAULT = 0;
  public BillingTaskHandler binding;

  public final ListItemClickListener itemClickListener = new ListItemClickListener(3, this);

  @Override
  public final int getLayoutId() {
    return R.layout.activity_about;
  }

  @Override
  public final String getActionBarTitle() {
    String string = getString(R.string.title_about);
    i_2.f(string, "getString(...)");
    return string;
  }

  @Override
  public final View getCustomView() {
    View inflate = getLayoutInflater().inflate(R.layout.activity_about, null, false);
    // i tracks the id being checked, so the exception below names the first required child that
    // was not found.
    int i = R.id.list_items;
    ListView listView = (ListView) b_2.d(inflate, R.id.list_items);
    if (listView != null) {
      i = R.id.toolbarLayout;
      View toolbarView = b_2.d(inflate, R.id.toolbarLayout);
      if (toolbarView != null) {
        ToolbarBinding.bind(toolbarView);
        binding = new BillingTaskHandler((LinearLayout) inflate, listView, 19, false);
        LinearLayout frameLayout = (LinearLayout) inflate;
        i_2.f(frameLayout, "getRoot(...)");
        return frameLayout;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Both reads of binding are checked, and each throws while getCustomView has not yet stored
    // it.
    BillingTaskHandler aboutBinding = binding;
    if (aboutBinding == null) {
      i_2.m("binding");
      throw null;
    }
    AboutAdapter adapter = new AboutAdapter(this);
    ((ListView) aboutBinding.holder).setAdapter(adapter);
    BillingTaskHandler aboutBinding2 = binding;
    if (aboutBinding2 == null) {
      i_2.m("binding");
      throw null;
    }
    ((ListView) aboutBinding2.holder).setOnItemClickListener(itemClickListener);
  }

}
