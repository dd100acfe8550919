package com.ou.android.network;

import android.graphics.Typeface;
import android.view.View;

import app.db.ServiceFactory;
import app.factory.ManagerFactory;
import app.print.PrintConfigStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;

import java.io.File;
import java.util.ArrayList;

/**
 * Told when an asynchronous font load ends; also holds the shared stores and the SQL, view and
 * file helpers its users reach through it.
 */
public abstract class ConfigProvider {
    private static final Lazy printConfigStore = LazyKt.lazy(() -> new ManagerFactory(27).c());
    private static final Lazy recordDatabase = LazyKt.lazy(() -> new ServiceFactory(12).create());

    /** The font could not be loaded; reason is the font provider's failure code. */
    public abstract void onFontFailed(int reason);

    /** The font is ready; immediate is true when it came without waiting. */
    public abstract void onFontLoaded(Typeface typeface, boolean immediate);

    public static boolean execSql(Object provider, String sql, Object[] args) {
        return NetworkUtils.execSql(provider, sql, args);
    }

    public static boolean executeBatch(Object provider, String[] statements, Object[][] args) {
        return NetworkUtils.executeBatch(provider, statements, args);
    }

    public static ArrayList queryList(Object provider, String sql, String[] args, Object mapper) {
        return NetworkUtils.queryList(provider, sql, args, mapper);
    }

    /** The view with id inside root, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** The print settings store. */
    public static PrintConfigStore get() {
        return (PrintConfigStore) printConfigStore.getValue();
    }

    public static PrintConfigStore getPrintConfigStore() {
        return get();
    }

    /** The shared database of the user's recordings. */
    public static app.recording.MyDataDatabase getRecordDatabase() {
        return (app.recording.MyDataDatabase) recordDatabase.getValue();
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    /** The fallback named by a config entry: its trimmed text, or null when it is empty or absent. */
    public static String resolveFallback(String fallback) {
        if (fallback == null || fallback.trim().isEmpty()) {
            return null;
        }
        return fallback.trim();
    }
}
