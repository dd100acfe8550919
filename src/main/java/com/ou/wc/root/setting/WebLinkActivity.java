/*
 * Opens the link passed in the intent extras in a WebView, with the passed title in the action
 * bar. onCreate reads KEY_TITLE and KEY_LINK, then loads the link through a MoreAppsWebViewClient
 * that is given the progress bar. Without a link the page stays empty.
 */
package com.ou.wc.root.setting;

import app.ui.base.BaseActivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import i6.i_2;

import moreapps.MoreAppsWebViewClient;

public final class WebLinkActivity extends BaseActivity {
    public String title;
    public String link;

    @Override
    public final String getActionBarTitle() {
        String current = this.title;
        // A missing KEY_TITLE shows "Link" as the title.
        return current != null ? current : "Link";
    }

    @Override
    public final int getLayoutId() {
        return 2131493124 /*weblink_activity*/;
    }

    @Override
    public final int[] getTransitionAnims() {
        return new int[]{2130772000 /*down_in*/, 2130772006 /*down_out*/};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getIntent().getExtras();
        // Extras are required; this activity has no default link to fall back on.
        i_2.d(bundle);
        this.title = bundle.getString("KEY_TITLE");
        this.link = bundle.getString("KEY_LINK");
        WebView webView = (WebView) this.findViewById(2131297195 /*webView*/);
        ProgressBar progressBar = (ProgressBar) this.findViewById(2131296881 /*progressBar*/);
        String url = this.link;
        // A null link sets no client and loads nothing.
        if (url != null) {
            webView.setWebViewClient(new MoreAppsWebViewClient(progressBar, 1));
            webView.loadUrl(url);
        }
    }
}
