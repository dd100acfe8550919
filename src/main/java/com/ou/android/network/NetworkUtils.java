package com.ou.android.network;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.util.Log;

import app.model2.RowSet;
import app.util2.AppHelper;

import functions.BiFunction;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import options.OptionItem;
import options.OptionSet;

import stroke.Glyph;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server client and the small helpers around it: requests to the app's server, the
 * opening of the app's SQLite files, and a few value helpers.
 */
public final class NetworkUtils {
    private static final ExecutorService requests = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NetworkUtils() {
    }

    // ---- requests

    /**
     * Sends one request on a background thread and hands (error, body) to the callback on the
     * main thread: (null, body) for a 2xx answer, (exception, null) for anything else.
     * Each parameter is a key/value pair (kotlin.Pair under any of its names, or Map.Entry); Get puts them in the query
     * string, Post in a form-encoded body. A null list sends none.
     */
    public static void sendRequest(final String url, final HttpMethod method, final List params, final BiFunction callback) {
        requests.execute(() -> {
            Exception error = null;
            String body = null;
            try {
                body = execute(url, method, params);
            } catch (Exception e) {
                error = e;
            }
            final Exception err = error;
            final String text = body;
            if (callback != null) {
                mainHandler.post(() -> callback.onResult(err, text));
            }
        });
    }

    /** The blocking part of sendRequest: returns the answer body of a 2xx answer, throws otherwise. */
    public static String execute(String url, HttpMethod method, List params) throws IOException {
        url = ServerUrl.route(url);
        String query = encode(params);
        boolean post = method == HttpMethod.Post;
        String address = url;
        if (!post && !query.isEmpty()) {
            address = url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(method == null ? "GET" : method.getValue());
            connection.setRequestProperty("Accept", "application/json");
            if (post) {
                byte[] form = query.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setFixedLengthStreamingMode(form.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                AppUtil.copyStream(in, bytes);
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(List params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Object param : params) {
            Object key;
            Object value;
            if (param instanceof Pair) {
                key = ((Pair) param).getFirst();
                value = ((Pair) param).getSecond();
            } else if (param instanceof Map.Entry) {
                key = ((Map.Entry) param).getKey();
                value = ((Map.Entry) param).getValue();
            } else if (param instanceof core.ValuePair) {
                // The shop's requests (products, orders) build their parameters as ValuePairs.
                key = ((core.ValuePair) param).first;
                value = ((core.ValuePair) param).second;
            } else if (param instanceof U5.Pair) {
                // Most of the app's requests build kotlin.Pair under its renamed names (U5.d_2, Y5.d_2).
                key = ((U5.Pair) param).first;
                value = ((U5.Pair) param).second;
            } else if (param instanceof app.lang.Pair) {
                // The login requests build their parameters with support.ColorResolver.addParam.
                key = ((app.lang.Pair) param).first;
                value = ((app.lang.Pair) param).second;
            } else {
                continue;
            }
            if (key == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(String.valueOf(key), "UTF-8")).append('=');
            if (value != null) {
                sb.append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            }
        }
        return sb.toString();
    }

    // ---- databases

    /**
     * Opens the file at path (created if missing unless readOnly) and attaches each extra file as
     * db1, db2, ... so that their tables can be queried through the one connection. Null when the
     * file can't be opened.
     */
    public static SQLiteDatabase open(String path, String[] extraPaths, boolean readOnly) {
        if (path == null) {
            return null;
        }
        SQLiteDatabase db = null;
        try {
            db = readOnly
                    ? SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)
                    : SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY);
            if (extraPaths != null) {
                int n = 0;
                for (String extra : extraPaths) {
                    if (extra != null && !extra.equals(path)) {
                        n++;
                        db.execSQL("ATTACH DATABASE ? AS db" + n, new Object[]{extra});
                    }
                }
            }
            return db;
        } catch (SQLiteException e) {
            if (db != null) {
                db.close();
            }
            Log.e("NetworkUtils", "openDatabase " + path + ": " + e.getMessage());
            return null;
        }
    }

    private static String databaseFile(String name) {
        if (name == null || name.startsWith("/")) {
            return name;
        }
        return AppHelper.getAppContext().getDatabasePath(name).getPath();
    }

    public static SQLiteDatabase openDatabase(app.db.LocalDatabase db) {
        return open(db.getDatabasePath(), db.getSchemaFiles(), false);
    }

    public static SQLiteDatabase openDatabase(app.db2.DbConfig db) {
        SQLiteDatabase database = open(db.getDatabasePath(), db.getExtraPaths(), false);
        if (database != null && db.isForeignKeysEnabled()) {
            database.setForeignKeyConstraintsEnabled(true);
        }
        return database;
    }

    public static SQLiteDatabase openDatabase(app.database.DatabaseConfig db) {
        return open(databaseFile(db.getDatabaseName()), db.getMigrationPaths(), db.isReadOnly());
    }

    /** The sound cache is created (ComponentProvider 8) and written (SoundManager.saveSound) through here. */
    public static SQLiteDatabase openDatabase(app.sound.SoundRepository db) {
        return open(db.getDatabasePath(), db.getFileNames(), false);
    }

    public static SQLiteDatabase openDatabase(app.pinyin.DatabaseProvider db) {
        return open(db.getDatabasePath(), db.getBackupPaths(), false);
    }

    public static SQLiteDatabase openDatabase(app.recording.MyDataDatabase db) {
        return open(db.getDatabasePath(), null, !db.isWritable());
    }

    public static SQLiteDatabase openDatabase(app.dictionary.db.EntryDao db) {
        return open(db.getTableName(), db.getExtraColumns(), false);
    }

    public static SQLiteDatabase openDatabase(dictionary.LessonDao db) {
        return open(db.getPrimaryPath(), db.getAllPaths(), false);
    }

    public static SQLiteDatabase openDatabase(dictionary.BookDao db) {
        return open(db.getPrimaryPath(), db.getAllPaths(), false);
    }

    public static SQLiteDatabase openDatabase(dictionary.EntryDao db) {
        return open(db.getPrimaryPath(), db.getAllPaths(), false);
    }

    public static SQLiteDatabase openDatabase(sybedex.PyDatabaseSource db) {
        return open(db.getStringValue(), db.getAttachedDatabases(), db.isReadOnly());
    }

    public static SQLiteDatabase openDatabase(app.db.AppDatabaseSource db) {
        return open(databaseFile(db.getDatabaseName()), db.getExtraPaths(), db.isReadOnly());
    }

    public static SQLiteDatabase openDatabase(app.pinyin.MyDataDatabaseConfig db) {
        return open(db.getDatabasePath(), db.getAttachedPaths(), false);
    }

    // ---- SQL on a provider (LocalDatabase, the DAOs, ...): each call opens, runs and closes.

    /**
     * The provider's open connection: the provider's own no-argument method that returns an
     * SQLiteDatabase (openDatabase or getDatabase, as its interface names it). Null when it does
     * not open.
     */
    public static SQLiteDatabase database(Object provider) {
        if (provider == null || provider instanceof SQLiteDatabase) {
            return (SQLiteDatabase) provider;
        }
        for (Method m : provider.getClass().getMethods()) {
            if (m.getParameterCount() == 0 && m.getReturnType() == SQLiteDatabase.class && !Modifier.isStatic(m.getModifiers())) {
                try {
                    return (SQLiteDatabase) m.invoke(provider);
                } catch (ReflectiveOperationException e) {
                    Log.e("NetworkUtils", "database: " + e.getCause());
                    return null;
                }
            }
        }
        throw new IllegalArgumentException("not a database provider: " + provider.getClass().getName());
    }

    /**
     * Calls the one-argument method of the mapper's functional interface with the cursor, or else,
     * for a Kotlin function of one value (such as the row mappers on functions.BillingStateSink,
     * whose names are all defaults), its invoke.
     */
    static Object mapRow(Object mapper, Cursor cursor) {
        for (Class<?> type = mapper.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> face : type.getInterfaces()) {
                for (Method m : face.getMethods()) {
                    if (m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers()) && !m.isDefault()) {
                        try {
                            return m.invoke(mapper, cursor);
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            if (cause instanceof RuntimeException) {
                                throw (RuntimeException) cause;
                            }
                            throw new IllegalStateException(cause);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        if (mapper instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) mapper).invoke(cursor);
        }
        throw new IllegalArgumentException("not a row mapper: " + mapper.getClass().getName());
    }

    /** The first row mapped, or null (no row, an SQL error, or the database does not open). */
    public static Object queryOne(Object provider, String sql, String[] args, Object mapper) {
        SQLiteDatabase db = database(provider);
        if (db == null) {
            return null;
        }
        try (Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToNext() ? mapRow(mapper, cursor) : null;
        } catch (SQLException e) {
            Log.e("DBManager >>> getData:", String.valueOf(e.getMessage()));
            return null;
        } finally {
            db.close();
        }
    }

    /** Every row mapped, in order; null only when the database does not open. */
    public static ArrayList queryList(Object provider, String sql, String[] args, Object mapper) {
        SQLiteDatabase db = database(provider);
        if (db == null) {
            return null;
        }
        ArrayList rows = new ArrayList();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(mapRow(mapper, cursor));
            }
        } catch (SQLException e) {
            Log.e("DBManager >>> getDatas:", String.valueOf(e.getMessage()));
        } finally {
            db.close();
        }
        return rows;
    }

    /** Runs one statement with its values bound as parameters; false on an SQL error. */
    public static boolean execSql(Object provider, String sql, Object[] args) {
        SQLiteDatabase db = database(provider);
        if (db == null) {
            return false;
        }
        try {
            db.execSQL(sql, args == null ? new Object[0] : args);
            return true;
        } catch (SQLException e) {
            Log.e("DBManager >>> execSql:", String.valueOf(e.getMessage()));
            return false;
        } finally {
            db.close();
        }
    }

    /** Runs statements[i] with args[i] in one transaction: all of them or, on an error, none. */
    public static boolean executeBatch(Object provider, String[] statements, Object[][] args) {
        SQLiteDatabase db = database(provider);
        if (db == null) {
            return false;
        }
        try {
            db.beginTransaction();
            try {
                for (int i = 0; i < statements.length; i++) {
                    Object[] values = args != null && i < args.length && args[i] != null ? args[i] : new Object[0];
                    db.execSQL(statements[i], values);
                }
                db.setTransactionSuccessful();
                return true;
            } finally {
                db.endTransaction();
            }
        } catch (SQLException e) {
            Log.e("DBManager >>> executeBatch:", String.valueOf(e.getMessage()));
            return false;
        } finally {
            db.close();
        }
    }

    // ---- small helpers

    /** Mixes color into base by fraction per channel: 0 gives base, 1 gives color. */
    public static int blendColor(int color, float fraction, int base) {
        float f = Math.max(0f, Math.min(1f, fraction));
        float g = 1f - f;
        return Color.argb(
                Math.round(Color.alpha(color) * f + Color.alpha(base) * g),
                Math.round(Color.red(color) * f + Color.red(base) * g),
                Math.round(Color.green(color) * f + Color.green(base) * g),
                Math.round(Color.blue(color) * f + Color.blue(base) * g));
    }

    public static boolean charsEqual(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char ua = Character.toUpperCase(a);
        char ub = Character.toUpperCase(b);
        return ua == ub || Character.toLowerCase(ua) == Character.toLowerCase(ub);
    }

    /** Closes closeable; a failure to close is added to cause when there is one, else thrown. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    /** The stroke glyph of text from the stroke database, or null when none is stored. */
    public static Glyph findStroke(String text) {
        strokes.StrokeDatabase database = (strokes.StrokeDatabase) ((lazy.LazyValue) strokes.StrokeDatabase.instance).getValue();
        String code = encoding.Encoding.encode(convert.TextConverter.convert(text));
        if (code == null) {
            return null;
        }
        return (Glyph) queryOne(database,
                "SELECT * FROM  wcStrokes  WHERE SUBSTR(wcitem1, 2 + 1, LENGTH(wcitem1) - 2)   = ?", new String[]{code},
                new app.sequence.CursorMapper(4));
    }

    public static Class getJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** The shared row set of the product list. */
    public static RowSet getRowSet() {
        return (RowSet) ((Lazy) RowSet.sharedValue).getValue();
    }

    public static int indexInAll(OptionSet item) {
        return item.getAll().indexOf(item);
    }

    public static int indexOfItem(OptionItem item) {
        return item.getAll().indexOf(item);
    }

    public static boolean isSpeechRecognitionAvailable() {
        Context context = AppHelper.getAppContext();
        return context != null && SpeechRecognizer.isRecognitionAvailable(context);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
