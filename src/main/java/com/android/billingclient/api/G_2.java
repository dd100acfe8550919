package com.android.billingclient.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.lessoncache.LessonGroup;
import app.lessoncache.UnitGroup;
import app.model3.IdentifiedEntry;
import app.model3.IdentifiedGroup;
import app.support.util.AppUtils;
import app.util2.AppHelper;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.ou.wc.managers.user.HwLoginManager;

import dictionary.Book;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * App-wide helpers gathered in one class: toasts, the signed-in user, enum entry lists, text
 * sizes, colours from the dialog theme, and the book and detail screens.
 */
public final class G_2 {
    /** Feature name Google Play billing uses for subscriptions. */
    public static final String r = "subscriptions";

    private G_2() {
    }

    /** Opens the detail screen on texts, at itemIndex. */
    public static void D(int itemIndex, Activity activity, List texts) {
        AppUtils.Companion.openDetail(itemIndex, activity, texts);
    }

    /**
     * The colour the theme of the dialog's context gives attr, or 0 when the theme does not set
     * it. The fallback and mask come from the Kotlin default-argument form and are not used.
     */
    public static int I(Object dialog, Integer attr, Object fallback, int defaultsMask) {
        Context context;
        if (dialog instanceof Dialog) {
            context = ((Dialog) dialog).getContext();
        } else if (dialog instanceof View) {
            context = ((View) dialog).getContext();
        } else {
            context = (Context) dialog;
        }
        if (attr == null) {
            return 0;
        }
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr.intValue()});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    /** Sets the text size in sp; a null size keeps the current one. */
    public static void J(TextView view, Float size) {
        if (size != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.floatValue());
        }
    }

    /** Shows the string resource as a short toast. */
    public static void L(int resId) {
        M(AppHelper.getAppContext().getString(resId));
    }

    /** Shows the text as a short toast, on the main thread. */
    public static void M(final String text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppHelper.getAppContext(), text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /**
     * The read-only list of an enum's constants in declaration order. The static fields that keep
     * it are declared as the app's several names for an enum-entries list.
     */
    @SuppressWarnings("unchecked")
    public static <T> T r(Enum[] entries) {
        return (T) new enumentries.EntryList(entries);
    }

    /**
     * The parts of the book, in book order: one group per unit (its id and name), each entry one
     * of its lessons (its id and name) with the lesson's wcLesson rows.
     */
    public static ArrayList t(Book book) {
        ArrayList<IdentifiedGroup> groups = new ArrayList<>();
        for (UnitGroup unit : AppUtils.Companion.loadLessons(book)) {
            IdentifiedGroup group = new IdentifiedGroup(unit.getId(), unit.getName());
            for (LessonGroup lesson : unit.getLessons()) {
                IdentifiedEntry entry = new IdentifiedEntry(lesson.getId(), lesson.getName());
                entry.entries.addAll(lesson.getRows());
                group.entries.add(entry);
            }
            groups.add(group);
        }
        return groups;
    }

    /** The signed-in user's manager. */
    public static HwLoginManager u() {
        return (HwLoginManager) HwLoginManager.sharedLazy.getValue();
    }

    /**
     * Hidden text as the app stores it, after its two-character salt (see
     * app.print.AppUtils.withRandomPrefix). The app's text codec is not part of this program: the
     * rest is handed on unchanged.
     */
    public static String G(String text) {
        return app.util3.CommonUtils.stripPrefix(text);
    }

    /**
     * Bytes of hidden text as text. The app's text codec is not part of this program: the bytes
     * are handed on unchanged, read as UTF-8.
     */
    public static String n(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * The stored (hidden) form of a text key. The app's text codec is not part of this program:
     * the text is handed on unchanged.
     */
    public static String q(String text) {
        return text;
    }

    /**
     * Handles a failed Huawei in-app purchase call: starts the error's resolution (such as signing
     * in) when it has one and resolve is true, else tells the user the service's message. Returns
     * 0 once handled; a product already owned (60051) is left to the caller, which gets the code.
     */
    public static int v(Activity activity, Exception error, boolean resolve) {
        if (!(error instanceof ApiException)) {
            Log.e("IapRequestHelper", "external error", error);
            return 0;
        }
        Status status = ((ApiException) error).getStatus();
        int code = status.getStatusCode();
        Log.e("IapRequestHelper", "returnCode: " + code);
        if (code == 60051) {
            return code;
        }
        if (resolve && status.hasResolution()) {
            AppHelper.startResolution(activity, status, code);
        } else {
            Toast.makeText(activity, status.getStatusMessage(), Toast.LENGTH_SHORT).show();
        }
        return 0;
    }

    /**
     * Enables the input dialog's positive button only while the input may be taken: any text, or
     * also an empty one when allowEmpty is true.
     */
    public static void w(C0.c_2 dialog, boolean allowEmpty) {
        EditText input = (EditText) android.support.v4.media.session.a_2.L(dialog);
        boolean enabled = allowEmpty || (input != null && input.getText().length() > 0);
        com.afollestad.materialdialogs.internal.button.DialogActionButton[] buttons =
                dialog.h.getButtonsLayout().getActionButtons();
        if (buttons.length > 0) {
            buttons[0].setEnabled(enabled);
        }
    }
}
