package moreapps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.session.AppMarketHelper;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.common.util.DeviceUtils;

import com.android.billingclient.api.MoreAppLink;
import com.android.billingclient.api.ToastHelper;
import com.ou.wc.root.setting.MoreAppsActivity;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class MoreAppsWebViewClient extends WebViewClient {

    /**
     * 0 selects the activity behaviour in every override; any other value selects the progress-bar
     * and base-class behaviour.
     */
    public final int mode;
    /**
     * Cast to MoreAppsActivity in mode 0 and to ProgressBar otherwise, so the callback passed in
     * must match the mode or a ClassCastException follows.
     */
    public final KeyEvent.Callback target;

    public MoreAppsWebViewClient(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        KeyEvent.Callback callback = target;
        int mode = this.mode;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Only the default branch calls the base implementation before hiding the bar; mode 0 just
        // ends the activity's loading state.
        switch (mode) {
            default:
            {
                super.onPageFinished(view, url);
                ((ProgressBar)callback).setVisibility(8);
                return;
            }

            case 0:
            {
                int initial = MoreAppsActivity.initialValue;
                ((MoreAppsActivity)callback).hideLoading();
                return;
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Mode 0 starts the activity's loading state for each page start, including https pages
        // that are later kept in the WebView.
        switch (mode) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                int initial = MoreAppsActivity.initialValue;
                ((MoreAppsActivity)target).startLoading();
                return;
            }

            default:
            {
                super.onPageStarted(view, url, favicon);
                return;
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(error, "error");
                // Only failures of the main document hide loading and show the toast; failed
                // sub-resources such as images leave the page as it is.
                if (request.isForMainFrame()) {
                    int initial = MoreAppsActivity.initialValue;
                    ((MoreAppsActivity)target).hideLoading();
                    ToastHelper.show(2131886447);
                }

                return;
            }

            default:
                super.onReceivedError(view, request, error);
                return;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (mode) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                // Same main-frame rule as for network errors, applied here to error status codes
                // such as 404.
                if (request.isForMainFrame()) {
                    int initial = MoreAppsActivity.initialValue;
                    ((MoreAppsActivity)target).hideLoading();
                    ToastHelper.show(2131886447);
                }

                return;
            }

            default:
                super.onReceivedHttpError(view, request, errorResponse);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true stops the WebView from loading the request, and false lets it load. In
        // mode 0 only main-frame requests are examined, so sub-frame navigations always return
        // false.
        switch (mode) {
            case 0:
            {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                boolean flag = false;
                if (request.isForMainFrame()) {
                    Uri uri = request.getUrl();
                    // The scheme is lowercased with Locale.ROOT, so APPSTORE and AppStore also
                    // match. A URI with no scheme leaves null, which fails the check and takes the
                    // other branch.
                    String scheme = uri.getScheme();
                    String lowerScheme = null;
                    if (scheme != null) {
                        lowerScheme = scheme.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerScheme, "toLowerCase(...)");
                    }

                    boolean isAppStore = Intrinsics.areEqual(lowerScheme, "appstore");
                    MoreAppsActivity activity = (MoreAppsActivity)this.target;
                    if (isAppStore) {
                        MoreAppLink link;
                        // Labelled blocks. Every rejection breaks to rejected and falls through to
                        // link = null, while a parsed link breaks out of parsed and skips that
                        // assignment.
                        parsed: {
                            rejected: {
                                if (Intrinsics.areEqual(uri.getHost(), "open")) {
                                    // view.getUrl() is the page now shown. It is compared with the
                                    // fixed page by scheme and host ignoring case, exact path,
                                    // port, and absence of user info. The query is not compared,
                                    // so ?app=2 on that page also passes.
                                    String url = view.getUrl();
                                    // Only trust the data of the expected page.
                                    try {
                                        if (url == null) break rejected;
                                        URI parsedUrl = new URI(url);
                                        URI requiredUrl = new URI("https://www.moreapps.example/others/cards/more-apps.html?app=1");
                                        String pageScheme = parsedUrl.getScheme();
                                        String requiredUrlScheme = requiredUrl.getScheme();
                                        if (pageScheme == null ? requiredUrlScheme != null : !pageScheme.equalsIgnoreCase(requiredUrlScheme)) break rejected;
                                        String parsedHost = parsedUrl.getHost();
                                        String requiredHost = requiredUrl.getHost();
                                        if (parsedHost == null ? requiredHost != null : !parsedHost.equalsIgnoreCase(requiredHost)) break rejected;
                                        if (!Intrinsics.areEqual(parsedUrl.getPath(), requiredUrl.getPath())) break rejected;
                                        // getPort() is -1 when no port is written, so the same
                                        // page written as host:443 differs from the fixed URL and
                                        // is rejected.
                                        if (parsedUrl.getPort() != requiredUrl.getPort()) break rejected;
                                        if (parsedUrl.getRawUserInfo() != null) break rejected;
                                    } catch (Exception e) {
                                        break rejected;
                                    }

                                    String rawData = uri.getQueryParameter("data");
                                    if (rawData != null) {
                                        byte[] checkPointData = rawData.getBytes(Charsets.UTF_8);
                                        Intrinsics.checkNotNullExpressionValue(checkPointData, "getBytes(...)");
                                        // The cap counts UTF-8 bytes, not characters. For example,
                                        // 30,000 three-byte characters make 90,000 bytes and
                                        // exceed the 65,536-byte limit.
                                        int maxIntentDataBytes = 64 * 1024;
                                        if (checkPointData.length <= maxIntentDataBytes) {
                                            try {
                                                // Invalid JSON, or a MoreAppLink constructor that
                                                // throws, leaves link null through the fall-through
                                                // below.
                                                link = new MoreAppLink(new JSONObject(rawData));
                                                break parsed;
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                                }
                            }

                            link = null;
                        }

                        int initial = MoreAppsActivity.initialValue;
                        // Loading is hidden before any outcome, because returning true below stops
                        // this load from ever finishing in the WebView.
                        activity.hideLoading();
                        if (link != null) {
                            // At most one preferred channel is chosen by device maker, checked in
                            // this order. A maker not listed leaves the list empty, so control
                            // goes straight to the market stage.
                            ArrayList channels = new ArrayList();
                            if (DeviceUtils.isHuawei()) {
                                channels.add("huawei");
                            } else if (DeviceUtils.getManufacturer().contains("honor")) {
                                channels.add("honor");
                            } else if (DeviceUtils.getManufacturer().contains("xiaomi")) {
                                channels.add("xiaomi");
                            } else if (DeviceUtils.getManufacturer().contains("vivo")) {
                                channels.add("vivo");
                            } else if (DeviceUtils.getManufacturer().contains("oppo")) {
                                channels.add("oppo");
                            }

                            // First stage: for each preferred channel, urls[channel] from the link
                            // JSON is checked by validateHttpUrl and opened with a VIEW intent.
                            // When the iterator runs out, the block under !hasNext runs the market
                            // stage and then leaves the loop with break.
                            Iterator iterator = CollectionsKt.toList(CollectionsKt.toMutableSet(channels)).iterator();
                            launch:
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                JSONObject json = (JSONObject)link.json;
                                if (!hasNext) {
                                    // Market stage. The preferred channel plus the fixed list is
                                    // deduplicated by toMutableSet, which keeps first-seen order.
                                    // On a xiaomi device the order is xiaomi, huawei, honor, vivo,
                                    // oppo, tencent.
                                    channels.addAll((Collection)ArraysKt.asList(new String[]{"huawei", "honor", "xiaomi", "vivo", "oppo", "tencent"}));
                                    for (String channel : (List<String>)CollectionsKt.toList(CollectionsKt.toMutableSet(channels))) {
                                        Intrinsics.checkNotNullParameter(channel, "channel");
                                        // A channel's package name comes from
                                        // androidPackageNames[channel]; a missing, non-string or
                                        // blank value falls back to androidPackageName.
                                        JSONObject packageNames = json.optJSONObject("androidPackageNames");
                                        Object value;
                                        if (packageNames != null) {
                                            value = packageNames.opt(channel);
                                        } else {
                                            value = null;
                                        }

                                        String packageName;
                                        if (value instanceof String) {
                                            packageName = (String)value;
                                        } else {
                                            packageName = null;
                                        }

                                        lookup: {
                                            if (packageName != null) {
                                                if (StringsKt.isBlank(packageName)) {
                                                    packageName = null;
                                                }

                                                if (packageName != null) {
                                                    break lookup;
                                                }
                                            }

                                            Object fallbackName = json.opt("androidPackageName");
                                            packageName = fallbackName instanceof String ? (String)fallbackName : null;
                                        }

                                        if (packageName != null) {
                                            // Requires two or more dot-separated parts, each
                                            // starting with a letter. com.example.app passes,
                                            // while app and com.1app fail and that channel is
                                            // skipped.
                                            Pattern pattern = Pattern.compile("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");
                                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                            if (!pattern.matcher(packageName).matches()) {
                                                packageName = null;
                                            }
                                        }

                                        if (packageName == null) {
                                            continue;
                                        }

                                        String marketPackage;
                                        // Maps each channel name to the package of its market app.
                                        switch (channel) {
                                            case "tencent":
                                                marketPackage = "com.tencent.android.qqdownloader";
                                                break;
                                            case "huawei":
                                                marketPackage = "com.huawei.appmarket";
                                                break;
                                            case "xiaomi":
                                                marketPackage = "com.xiaomi.market";
                                                break;
                                            case "oppo":
                                                marketPackage = "com.heytap.market";
                                                break;
                                            case "vivo":
                                                marketPackage = "com.bbk.appstore";
                                                break;
                                            case "honor":
                                                marketPackage = "com.hihonor.appmarket";
                                                break;
                                            default:
                                                marketPackage = "com.android.vending";
                                                break;
                                        }

                                        // The market must be installed and the open must succeed;
                                        // otherwise the next channel is tried.
                                        if (AppMarketHelper.isInstalled(activity, marketPackage) && AppMarketHelper.openInMarket(activity, packageName, marketPackage)) {
                                            break launch;
                                        }
                                    }

                                    // Reached only when no market opened the app, so link.url is
                                    // opened as a last resort. A missing URL or a failed start
                                    // shows the failure toast, and each break here leaves the
                                    // launch loop.
                                    String fallbackUrl = (String)link.url;
                                    if (fallbackUrl != null) {
                                        try {
                                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fallbackUrl)));
                                            break;
                                        } catch (Exception e) {
                                            ToastHelper.show(2131886448);
                                            break;
                                        }
                                    }

                                    ToastHelper.show(2131886448);
                                    break;
                                }

                                // Preferred-channel lookup of a web store page in the link's urls
                                // object.
                                String channel = (String)iterator.next();
                                Intrinsics.checkNotNullParameter(channel, "channel");
                                JSONObject urls = json.optJSONObject("urls");
                                Object value;
                                if (urls != null) {
                                    value = urls.opt(channel);
                                } else {
                                    value = null;
                                }

                                // A null from validateHttpUrl skips this channel. With at most one
                                // preferred channel, that leads next to the market stage.
                                String storeUrl = app.print.AppUtils.validateHttpUrl(value instanceof String ? (String)value : null);
                                if (storeUrl == null) {
                                    continue;
                                }

                                // If starting the intent throws, the exception is swallowed and
                                // the loop moves on, ending in the market stage.
                                try {
                                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));
                                    break;
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            ToastHelper.show(2131886448);
                        }
                    } else {
                        // Compared as written, unlike the lowercased appstore check. https pages
                        // stay in the WebView: false is returned and loading keeps showing until
                        // the page finishes.
                        if (Intrinsics.areEqual(uri.getScheme(), "https")) {
                            return flag;
                        }

                        int initial = MoreAppsActivity.initialValue;
                        activity.hideLoading();
                        // Plain http is handed to an outside app with a VIEW intent instead of
                        // loading in the WebView. Other schemes such as mailto only show the
                        // failure toast.
                        if (Intrinsics.areEqual(uri.getScheme(), "http")) {
                            String urlStr = uri.toString();
                            Intrinsics.checkNotNullExpressionValue(urlStr, "toString(...)");

                            try {
                                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlStr)));
                            } catch (Exception e) {
                                ToastHelper.show(2131886448);
                            }
                        } else {
                            ToastHelper.show(2131886448);
                        }
                    }

                    // Every main-frame request except https reaches here, so all of them return
                    // true.
                    flag = true;
                }

                return flag;
            }

            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
