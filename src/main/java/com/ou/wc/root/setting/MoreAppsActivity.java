/*
 * Shows a remote web page in a full-screen WebView, with pull-to-refresh and a loading spinner.
 * onCreate sets up edge-to-edge handling, light status bar icons, the WebView settings and client,
 * and the refresh callbacks, then calls loadHomePage. startLoading shows the spinner and arms a
 * 30-second timeoutTask, while hideLoading cancels that task and clears both the progress bar and
 * the refresh state. onDestroy cancels the task, stops and destroys the WebView and restores the
 * window. The views are found in onCreate, and each method throws if one it needs is still null.
 */
package com.ou.wc.root.setting;

import M.j0_2;
import M.k0_2;
import M.m0_2;
import M.n0_2;

import app.ui.base.BaseActivity;

import app.edgetoedge.ContentType;
import app.edgetoedge.EdgeToEdgeDelegate;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import i6.i_2;

import moreapps.MoreAppsCallbacks;
import moreapps.MoreAppsWebViewClient;

import app.callbacks.PayCodeRunnable;

public final class MoreAppsActivity extends BaseActivity {
    public static final int initialValue;
    public SwipeRefreshLayout refreshLayout;
    public WebView webView;
    public ProgressBar loading;
    /**
     * Posted on the WebView by startLoading, and removed by hideLoading and onDestroy.
     */
    public final PayCodeRunnable timeoutTask = new PayCodeRunnable(17, this);
    /**
     * Created in onCreate, then restored and cleared in onDestroy.
     */
    public EdgeToEdgeDelegate statusBar;

    public final void startLoading() {
        SwipeRefreshLayout layout = this.refreshLayout;
        if (layout == null) {
            i_2.m("refreshLayout");
            throw null;
        } else {
            if (!layout.c) {
                ProgressBar progress = this.loading;
                if (progress == null) {
                    i_2.m("loading");
                    throw null;
                }

                // 0 is View.VISIBLE.
                progress.setVisibility(0);
            }

            WebView view = this.webView;
            if (view != null) {
                // Any earlier pending timeout is removed first, so repeated calls keep only one,
                // due 30 seconds after the latest call.
                view.removeCallbacks(this.timeoutTask);
                view = this.webView;
                if (view == null) {
                    i_2.m("webView");
                    throw null;
                } else {
                    // Gives up on the spinner if the page takes longer than 30 seconds
                    view.postDelayed(this.timeoutTask, 30000L);
                }
            } else {
                i_2.m("webView");
                throw null;
            }
        }
    }

    public final void hideLoading() {
        WebView view = this.webView;
        if (view == null) {
            i_2.m("webView");
            throw null;
        } else {
            view.removeCallbacks(this.timeoutTask);
            ProgressBar progress = this.loading;
            if (progress == null) {
                i_2.m("loading");
                throw null;
            } else {
                // 8 is View.GONE, so the bar takes no space once the load ends.
                progress.setVisibility(8);
                SwipeRefreshLayout layout = this.refreshLayout;
                if (layout == null) {
                    i_2.m("refreshLayout");
                    throw null;
                } else {
                    layout.setRefreshing(false);
                }
            }
        }
    }

    public final void loadHomePage() {
        this.startLoading();
        WebView view = this.webView;
        if (view != null) {
            // Clearing the cache, together with cache mode 2 (LOAD_NO_CACHE) set in onCreate,
            // makes each home load fetch the page again rather than reuse stored copies.
            view.clearCache(true);
            view = this.webView;
            if (view != null) {
                view.loadUrl("https://www.vendor-apps.example/others/whitecard/more-apps.html?app=1");
                return;
            }
        }

        i_2.m("webView");
        throw null;
    }

    @Override
    public final int getLayoutId() {
        return 2131493014 /*more_activity*/;
    }

    @Override
    public final ContentType getContentType() {
        return ContentType.FULL_SCREEN;
    }

    @Override
    public final String getActionBarTitle() {
        String title = this.getString(2131886611 /*menu_more*/);
        i_2.f(title, "getString(...)");
        return title;
    }

    @Override
    public final int getToolbarColor() {
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View it = this.findViewById(2131296778 /*content*/);
        i_2.f(it, "findViewById(...)");
        Window window = this.getWindow();
        i_2.f(window, "getWindow(...)");
        int primaryColor = this.getPrimaryColor();
        // Kept in a field so onDestroy can restore the window afterwards.
        this.statusBar = new EdgeToEdgeDelegate(it, window, 7, primaryColor, false);
        boolean lightSBar = true;
        Window currentWindow = this.getWindow();
        this.getWindow().getDecorView();
        // A helper class is picked by SDK level at 35, 30 and 26, for example m0_2 on SDK 33, and
        // A(true) is called on whichever is chosen.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new n0_2(currentWindow) : sdk >= 30 ? new m0_2(currentWindow) : sdk >= 26 ? new k0_2(currentWindow) : new j0_2(currentWindow))
                .A(lightSBar);
        this.webView = (WebView) this.findViewById(2131296779 /*webView*/);
        this.refreshLayout = (SwipeRefreshLayout) this.findViewById(2131296777 /*swipeRefresh*/);
        this.loading = (ProgressBar) this.findViewById(2131296776 /*loading*/);
        WebView view = this.webView;
        if (view != null) {
            // The page's scripts need JavaScript to run.
            view.getSettings().setJavaScriptEnabled(true);
            view = this.webView;
            if (view != null) {
                // Cache mode 2 is LOAD_NO_CACHE, so pages always come from the network.
                view.getSettings().setCacheMode(2);
                view = this.webView;
                if (view != null) {
                    view.getSettings().setUseWideViewPort(true);
                    view = this.webView;
                    if (view != null) {
                        view.getSettings().setLoadWithOverviewMode(true);
                        view = this.webView;
                        if (view != null) {
                            view.setWebViewClient(new MoreAppsWebViewClient(this, 0));
                            SwipeRefreshLayout layout = this.refreshLayout;
                            if (layout != null) {
                                layout.setOnChildScrollUpCallback(new MoreAppsCallbacks(this));
                                layout = this.refreshLayout;
                                if (layout != null) {
                                    layout.setOnRefreshListener(new MoreAppsCallbacks(this));
                                    // Loading starts only after every view, client and callback is
                                    // in place.
                                    this.loadHomePage();
                                    return;
                                }

                                i_2.m("refreshLayout");
                                throw null;
                            }

                            i_2.m("refreshLayout");
                            throw null;
                        }
                    }
                }
            }
        }

        i_2.m("webView");
        throw null;
    }

    @Override
    public final void onDestroy() {
        WebView view = this.webView;
        if (view != null) {
            // The timeout is removed before the WebView is destroyed, so it cannot fire after the
            // page is gone.
            view.removeCallbacks(this.timeoutTask);
            view = this.webView;
            if (view != null) {
                view.stopLoading();
                view = this.webView;
                if (view != null) {
                    view.destroy();
                    EdgeToEdgeDelegate edgeToEdge = this.statusBar;

                    if (edgeToEdge != null) {
                        edgeToEdge.restore();
                    }

                    // Cleared after restoring, so the window is restored once.
                    this.statusBar = null;
                    super.onDestroy();
                    return;
                }
            }
        }

        i_2.m("webView");
        throw null;
    }

    @Override
    public final int[] getTransitionAnims() {
        // The pair of animations used when opening and closing this screen.
        return new int[]{2130772000 /*down_in*/, 2130772006 /*down_out*/};
    }

    static {
        initialValue = 0;
    }
}
