/*
 * Answers typed questions about server-supplied settings and starts the download that refreshes
 * them. Each getter reads configValues by the key's name() and falls back to
 * ConfigKey.getDefaultValue when that entry is null. checkForUpdate is the throttled way in: it
 * checks the network, asks RefreshTimer whether updateServerConfigs is due, sends the request and
 * then records the refresh. The response reaches this object through a callback created with this
 * instance.
 */
package app.config2;

import android.content.Context;

import app.callback.ResultCallback;
import app.config.RefreshTimer;
import app.config.RefreshType;
import app.dialog.DialogUtils;
import app.provider.ComponentProvider;
import app.text.StringBuilderUtil;
import app.util2.AppHelper;

import U5.g_2;

import com.android.billingclient.api.G_2;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;
import com.ou.android.network.ResultCallbackAdapter;
import com.ou.wc.app.ate.TEApplication;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;

public final class ConfigSettings {

    public static final Object lazyHelper;
    /**
     * Maps ConfigKey names to Integer values. The getters read it without a null check, so it must
     * be assigned before any getter runs.
     */
    public LinkedHashMap configValues;

    static {
        lazyHelper = DialogUtils.createLazy(new ComponentProvider(3));
    }

    /**
     * Picks one of seven string resources from the text-type setting. A missing entry gives the
     * default 1 and so the first resource. Values outside 1 to 7, such as 0 or 8, return null, so
     * callers must handle that.
     */
    public final String getRecommendTextLabel() {
        int intValue;
        Integer num = (Integer) this.configValues.get(ConfigKey.Android_Member_PriceTag_RecommendTextType.name());
        if (num != null) {
            intValue = num.intValue();
        } else {
            intValue = ConfigKey.Android_Member_PriceTag_RecommendTextType.getDefaultValue();
        }
        switch (intValue) {
            case 1: {
                Context context = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886379);
            }
            case 2: {
                Context context = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886378);
            }
            case 3: {
                Context context = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886374);
            }
            case 4: {
                Context context = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886375);
            }
            case 5: {
                Context context = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886377);
            }
            case 6: {
                Context context = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886376);
            }
            case 7: {
                Context context = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886380);
            }
            default:
                return null;
        }
    }

    /**
     * Only the exact value 1 counts as free. A missing entry gives the default 0, and a value such
     * as 2 also gives false.
     */
    public final boolean isFreeApp() {
        Integer num = (Integer) this.configValues.get(ConfigKey.App_Is_Free.name());
        boolean isFree = false;
        int intValue = num != null ? num.intValue() : ConfigKey.App_Is_Free.getDefaultValue();
        if (intValue == 1) {
            isFree = true;
        }
        return isFree;
    }

    public final void checkForUpdate() {
        Context context = TEApplication.appContext;
        // Without a network the method shows a message and returns before recording a refresh, so
        // the next call tries again.
        if (!DialogUtils.isNetworkAvailable(AppHelper.getAppContext())) {
            G_2.L(2131886501);
            return;
        }
        SimpleDateFormat simpleDateFormat = RefreshTimer.DATE_FORMAT;
        RefreshType refreshType = RefreshType.updateServerConfigs;
        // The refresh time is recorded as soon as fetchServerConfig returns, without waiting for
        // the callback's result.
        if (RefreshTimer.isRefreshDue(refreshType)) {
            fetchServerConfig();
            RefreshTimer.recordRefresh(refreshType);
        }
    }

    /**
     * Sends a GET request with no body to the server-config endpoint. The adapter passes the
     * result to a callback of kind 5, which wraps a callback of kind 4 bound to this instance.
     */
    public final void fetchServerConfig() {
        ResultCallback resultCallback = new ResultCallback(4, this);
        ServerConfigHolder serverConfigHolder = (ServerConfigHolder) ((g_2) ServerConfigHolder.lazyConfig).a();
        ResultCallback requestCallback = new ResultCallback(5, resultCallback);
        // Throws NullPointerException if the lazy value came back null, before any request is
        // sent.
        serverConfigHolder.getClass();
        NetworkUtils.sendRequest("https://server.example/app/servercfg", HttpMethod.Get, null, new ResultCallbackAdapter(requestCallback, 0));
    }

    /**
     * Told that the cached sounds' rows were emptied (ComponentProvider kind 0): the sound files
     * downloaded from the cloud store (cacheDir/CosDownloads, CurveFit.downloadTtsAudio) go too.
     */
    public final void onSoundCacheCleared() {
        app.files.DialogViewAccess.deleteDir(AppHelper.getAppContext().getCacheDir().getPath() + "/CosDownloads");
    }
}
