package com.ou.android.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;

import app.db.ServiceFactory;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import functions.BiFunction;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * Closing, opening and request helpers shared by the screens, and the listener told when the
 * floating button has finished showing.
 */
public abstract class CloseHelper {
    private static final Lazy recordDatabase = LazyKt.lazy(() -> new ServiceFactory(12).create());

    /** Called once the button's show animation has ended. */
    public abstract void onShown();

    public static void closeFinally(Closeable closeable, Throwable cause) {
        NetworkUtils.closeWithSuppressed(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        NetworkUtils.closeWithSuppressed(closeable, cause);
    }

    /**
     * The colour state list at index: a colour-list resource when the attribute names one, else
     * the plain colour, else null.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resId = attributes.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList list = context.getColorStateList(resId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static SQLiteDatabase open(app.db.AppDatabaseSource source) {
        return NetworkUtils.openDatabase(source);
    }

    public static SQLiteDatabase openDatabase(app.pinyin.MyDataDatabaseConfig config) {
        return NetworkUtils.openDatabase(config);
    }

    public static ArrayList query(Object provider, String sql, String[] args, Object mapper) {
        return NetworkUtils.queryList(provider, sql, args, mapper);
    }

    /** The shared database of the user's recordings. */
    public static app.recording.MyDataDatabase recordDatabase() {
        return (app.recording.MyDataDatabase) recordDatabase.getValue();
    }

    public static void request(String url, HttpMethod method, List params, BiFunction callback) {
        NetworkUtils.sendRequest(url, method, params, callback);
    }

    /** Opens the print preview of the given texts. */
    public static void show(Activity activity, List texts) {
        Intent intent = new Intent(activity, PrintPreviewActivity.class);
        intent.putStringArrayListExtra("KEY_TEXTS", new ArrayList<String>(texts));
        activity.startActivity(intent);
    }
}
