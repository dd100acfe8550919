package app.async.tasks;

import android.content.SharedPreferences;

import app.auth.SafeCodeCallback;
import app.billing.BillingContinuation;
import app.billing2.ActivityBinding;
import app.login.listener.LoginResultCallback;
import app.style.Shape;
import app.util3.CommonUtils;

import com.ou.wc.managers.user.HwLoginManager;

import databinding.SendCodeBinding;

import functions.BiFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Two-value callbacks, the body picked by kind (the caller that creates each kind is named):
 * <ul>
 * <li>0, HwLoginManager.onLoginResult (result callback, the third-party account, the manager):
 * the app server's (success, message) for the login; on success the account's avatar is
 * downloaded in the background, then the callback gets (success, message).</li>
 * <li>2, app.login.listener.SendCodeClickListener (binding, email, fragment): the safe-code answer,
 * see SafeCodeCallback.</li>
 * <li>3, the card-shape choice in the settings list (settings, shapes, redraw callback): gets
 * (index, name) of the picked shape, saves it and redraws.</li>
 * <li>4, CurveFit.downloadTtsAudio (sound downloader, download key, finish listener): frees the
 * key and hands (bytes, message) to the listener.</li>
 * <li>5, cloud.SpeechTask (save callback, Polly holder, file key): frees the key in the holder's
 * voices, so the next play asks again, then gets (audio bytes, message) of a synthesized sound and
 * hands non-empty audio to the save callback under key; a failure's message is shown to the
 * user.</li>
 * </ul>
 */
public final class DownloadCallback implements BiFunction, h6.p_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DownloadCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return onResult(a, b);
    }

    @Override
    public final Object g(Object a, Object b) {
        return onResult(a, b);
    }

    @Override
    public final Object apply(Object a, Object b) {
        return onResult(a, b);
    }

    public final void onDownloaded(byte[] bytes, String message) {
        onResult(bytes, message);
    }

    public final void onFailure(Object nothing, String message) {
        onResult(nothing, message);
    }

    @Override
    public final Object onResult(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                boolean success = Boolean.TRUE.equals(a);
                ActivityBinding account = (ActivityBinding) this.second;
                final HwLoginManager manager = (HwLoginManager) this.third;
                final String avatarUri = account != null ? account.avatarUri : null;
                if (success && avatarUri != null && avatarUri.length() > 0) {
                    new Thread(new BackgroundTask(manager, 0, avatarUri), "avatar-download").start();
                }
                ((LoginResultCallback) this.first).apply(success, b);
                break;
            }
            case 2:
                SafeCodeCallback.onSafeCodeAnswer((SendCodeBinding) this.first, (String) this.second,
                        (com.ou.wc.root.login.sub.SendCodeFragment) this.third, Boolean.TRUE.equals(a), (String) b);
                break;
            case 3: {
                int index = ((Number) a).intValue();
                List shapes = (List) this.second;
                if (index >= 0 && index < shapes.size()) {
                    Shape shape = (Shape) shapes.get(index);
                    SharedPreferences prefs = CommonUtils.getAppContext().getSharedPreferences("Settings", 0);
                    prefs.edit().putInt("Current_CardShape_id", shape.getValue()).apply();
                    settings.AppSettings.get().cardShape = shape;
                    ((Function1) this.third).invoke(String.valueOf(b));
                }
                break;
            }
            case 4: {
                // A sound download of the slide view's text-to-speech (downloader, its running
                // key, finish listener): the key is freed first, so the same text may be fetched
                // again, then the listener gets (bytes, message).
                ((cloud.CosClientHolder) this.first).tags.remove(this.second);
                ((kotlin.jvm.functions.Function2) this.third).invoke(a, b);
                break;
            }
            default: {
                cloud.PollyClientHolder holder = (cloud.PollyClientHolder) this.second;
                synchronized (holder) {
                    holder.voices.remove(this.third);
                }
                byte[] bytes = a instanceof byte[] ? (byte[]) a : null;
                if (bytes != null && bytes.length > 0) {
                    ((BillingContinuation) this.first).apply(bytes, (String) this.third);
                } else {
                    android.util.Log.e("DownloadCallback", "speech download failed: " + b);
                    // The last source failed too: the user is told, as offline.
                    com.android.billingclient.api.G_2.M(String.valueOf(b));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
