package android.support.v4.media.session;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.google.android.material.textfield.TextInputLayout;

import U5.g_2;

import app.daily.FeatureGate;
import app.support.util.AppUtils;
import app.util3.CommonUtils;

import dictionary.Lesson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import subscription.SubscriptionManager;

/**
 * The activity's action bar (R8 gave androidx's ActionBar this name), and app-wide helpers that
 * R8 gathered into the same class: show/hide, main-thread posting, background work, store links,
 * file clean-up, the subscription and membership state, and the card screens.
 */
public abstract class a_2 {

    /** Key under which a dialog's config keeps its custom view. */
    private static final String CUSTOM_VIEW = "md.custom_view";

    /** Shows or hides the home-as-up button of the bar. */
    public abstract void y0(boolean showHomeAsUp);

    /** Sets the title the bar shows. */
    public abstract void C0(CharSequence title);

    /** Called when the activity that owns the bar is done with it. */
    public abstract void e0();

    /**
     * Inflates the layout as the dialog's custom view, below its message. noVerticalPadding and
     * defaults (the default-argument mask) do not change the inflated view.
     */
    public static C0.c_2 z(C0.c_2 dialog, int layoutRes, boolean noVerticalPadding, int defaults) {
        DialogContentLayout content = dialog.h.getContentLayout();
        View view = LayoutInflater.from(dialog.n).inflate(layoutRes, content, false);
        content.addView(view);
        dialog.a.put(CUSTOM_VIEW, view);
        return dialog;
    }

    /** The dialog's custom view; the dialog must have been given one with z(). */
    public static View J(C0.c_2 dialog) {
        View view = (View) dialog.a.get(CUSTOM_VIEW);
        if (view == null) {
            throw new IllegalStateException("You have not setup this dialog as a customView dialog.");
        }
        return view;
    }

    /** The input dialog's text field (the edit text inside its input layout). */
    public static TextView L(C0.c_2 dialog) {
        return (TextView) find(M(dialog), EditText.class);
    }

    /** The input dialog's input layout (its custom view, or the first input layout inside it). */
    public static TextInputLayout M(C0.c_2 dialog) {
        return (TextInputLayout) find(J(dialog), TextInputLayout.class);
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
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

    /** Deletes the file or directory at path, with everything inside it. */
    public static void A(String path) {
        deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /** Disables the button while disabled is true. */
    public static void A0(Button button, boolean disabled) {
        button.setEnabled(!disabled);
    }

    /** Deletes the file at path; a missing file is left alone. */
    public static void B(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Runs work on a background thread, then hands its result to onMain on the main thread (when
     * onMain is given).
     */
    public static void D(final Object work, final Object onMain) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Object result = invoke(work);
                if (onMain != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            invoke(onMain, result);
                        }
                    });
                }
            }
        }).start();
    }

    /** Runs the task on the main thread after the given number of seconds. */
    public static void E(float delaySeconds, final Object task) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                invoke(task);
            }
        }, (long) (delaySeconds * 1000.0f));
    }

    /** Calls a no-argument function, callable or runnable. */
    private static Object invoke(Object task) {
        if (task instanceof Function0) {
            return ((Function0) task).invoke();
        }
        if (task instanceof h6.a_2) {
            return ((h6.a_2) task).c();
        }
        if (task instanceof java.util.concurrent.Callable) {
            try {
                return ((java.util.concurrent.Callable) task).call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        ((Runnable) task).run();
        return null;
    }

    /** Calls a one-argument function with arg, or a no-argument task without it. */
    private static Object invoke(Object task, Object arg) {
        if (task instanceof Function1) {
            return ((Function1) task).invoke(arg);
        }
        return invoke(task);
    }

    /**
     * Opens the app's page in the given store app, or in any store for an empty store package.
     * False when no store could be opened.
     */
    public static boolean I0(Context context, String packageName, String storePackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (storePackage != null && storePackage.length() > 0) {
            intent.setPackage(storePackage);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** The shared subscription manager. */
    public static SubscriptionManager O() {
        return (SubscriptionManager) ((g_2) SubscriptionManager.sharedLazy).a();
    }

    /** The shared membership gate. */
    public static FeatureGate P() {
        return (FeatureGate) ((g_2) FeatureGate.shared$delegate).a();
    }

    /** The number of words in the lesson's content (words are separated by white space). */
    public static int R(Lesson lesson) {
        String content = lesson.content;
        if (content == null) {
            return 0;
        }
        int count = 0;
        for (String word : content.trim().split("\\s+")) {
            if (word.length() > 0) {
                count++;
            }
        }
        return count;
    }

    /** Opens the cards screen on words, at position, for the user's lesson when one is given. */
    public static void V(Context context, List words, int position, Integer userLessonId) {
        AppUtils.Companion.openCards(context, new ArrayList<String>(words), position, userLessonId);
    }

    /** Haptic feedback for a finished drag or a tap on a tool button. */
    public static void W() {
        CommonUtils.clearCache();
    }

    /** Haptic feedback for a tap on the view. */
    public static void X(View view) {
        CommonUtils.clearViewCache(view);
    }

    /** True when an app with the package name is installed. */
    public static boolean Z(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the view is gone. */
    public static boolean a0(View view) {
        return view.getVisibility() == View.GONE;
    }

    /** A read-only list holding only the element. */
    public static <T> List<T> b0(T element) {
        return Collections.singletonList(element);
    }

    /** Posts the runnable to the main thread. */
    public static void w0(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Hides the view (GONE) when gone is true, shows it otherwise. */
    public static void z0(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
