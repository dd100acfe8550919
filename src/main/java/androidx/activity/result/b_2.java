package androidx.activity.result;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.db.LocalDatabase;
import app.db.ServiceFactory;
import app.util2.AppHelper;

import com.google.android.material.textfield.TextInputLayout;

import dialog.DialogState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * App statics merged into one class: the device id, view visibility, a plain HTTP GET for the
 * WeChat handler, Kotlin Result helpers, the input and custom views of a dialog, delayed and
 * background work, and the shared lesson database and WeChat service.
 */
public final class b_2 {
    private static final Lazy<Object> WECHAT = LazyKt.lazy(() -> new ServiceFactory(25).create());

    private b_2() {
    }

    /** The device id sent with feedback: a random UUID made on first use and kept in preferences. */
    public static String A() {
        SharedPreferences prefs = AppHelper.getAppContext().getSharedPreferences("device_id", Context.MODE_PRIVATE);
        String id = prefs.getString("device_idfv", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_idfv", id).apply();
        }
        return id;
    }

    /** True when the view is VISIBLE. */
    public static boolean C(TextView view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * GETs url on a background thread and sends the handler a message with what and the reply
     * body under "result". Nothing is sent when the request fails.
     */
    public static void L(Handler handler, String url, int what) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    Bundle data = new Bundle();
                    data.putString("result", new String(out.toByteArray(), StandardCharsets.UTF_8));
                    Message message = Message.obtain(handler, what);
                    message.setData(data);
                    handler.sendMessage(message);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e("HttpGet", "GET failed: " + e.getMessage());
            }
        }).start();
    }

    /** Hides the view (GONE) when hidden is true, shows it otherwise. */
    public static void O(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** A set of the given strings, in order, without repeats. */
    public static Set<String> R(String[] values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }

    /** Throws the exception of a failed Kotlin Result; a success value passes. */
    public static void S(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Logs an error message under tag. */
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    /** A failed Kotlin Result holding thrown. */
    public static Object c(Throwable thrown) {
        return ResultKt.createFailure(thrown);
    }

    /** Sets layoutRes as the dialog's custom view; see {@link DialogViewAccess#configure}. */
    public static DialogState e(DialogState dialog, int layoutRes, boolean scrollable, int defaults) {
        return DialogViewAccess.configure(dialog, layoutRes, scrollable, defaults);
    }

    /** Deletes the downloaded file at path once its data has been handed on. */
    public static boolean g(String path) {
        return path != null && new File(path).delete();
    }

    /** Runs work on a background thread, then onMain (when given) on the main thread. */
    public static void h(Object work, Object onMain) {
        android.support.v4.media.session.a_2.D(work, onMain);
    }

    /** Runs action (a Runnable or a Kotlin function) on the main thread after the given seconds. */
    public static void i(float seconds, Object action) {
        new Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (action instanceof Runnable) {
                ((Runnable) action).run();
            } else {
                ((kotlin.jvm.functions.Function0) action).invoke();
            }
        }, (long) (seconds * 1000.0f));
    }

    /** The dialog's custom view (set by {@link #e}); null when it has none. */
    public static View o(DialogState dialog) {
        ViewGroup content = dialog.view.getContentLayout();
        if (content.getChildCount() == 0) {
            return null;
        }
        View custom = content.getChildAt(content.getChildCount() - 1);
        if (custom instanceof ScrollView && ((ScrollView) custom).getChildCount() > 0) {
            return ((ScrollView) custom).getChildAt(0);
        }
        return custom;
    }

    /** The text field of an input dialog's custom view. */
    public static EditText p(DialogState dialog) {
        return (EditText) find(o(dialog), EditText.class);
    }

    /** The input layout around the text field of an input dialog's custom view. */
    public static TextInputLayout q(DialogState dialog) {
        return (TextInputLayout) find(o(dialog), TextInputLayout.class);
    }

    private static View find(View view, Class<?> type) {
        if (view == null || type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shared dictionary database (entries, phrases, idioms, pinyin). */
    public static dictionary.EntryDao v() {
        return (dictionary.EntryDao) ((lazy.Lazy) dictionary.EntryDao.lock).getValue();
    }

    /** The shared lesson database (units, lessons, memos, favorites). */
    public static LocalDatabase w() {
        return (LocalDatabase) ((Lazy) LocalDatabase.lazyInit$delegate).getValue();
    }

    /** The shared WeChat service (ServiceFactory kind 25): its API, errors and user info. */
    public static app.wechat.ErrorReporter x() {
        return (app.wechat.ErrorReporter) WECHAT.getValue();
    }

    /** The error reported when a WeChat step runs before an access token was fetched. */
    public static String y() {
        return "请先获取accessToken";
    }
}
