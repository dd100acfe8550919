/*
 * Collects static helpers that share no state other than a cached screen density. They cover rect
 * conversions, prefixed logging, Cursor column readers that return null or -1 for a missing or SQL
 * NULL column, AES decryption of a stored column, stream copying, SHA-256 hex hashing, dp
 * conversion and launching an activity with a text list. Its instance methods throw
 * AbstractMethodError unless a subclass overrides them, and two setters are abstract.
 */
package com.ou.android.network;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.G_2;
import com.ou.wc.root.cybeza.CybezaBoardActivity;

import date.DateSnapshot;
import functions.BillingStateSink;
import geometry.Insets;
import items.ItemData;
import items.ItemFilter;
import items.MenuItemInfo;
import app.haptic.PrefsHolder;
import app.text2.Charsets;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AppUtil {

    /**
     * Shrinks the rect inward by the insets. For example, (0,0,100,50) with insets of 10 on every
     * side becomes (10,10,90,40).
     */
    public static RectF plus(RectF $this$plus, Insets insets) {
        return new RectF(
                $this$plus.left + insets.left,
                $this$plus.top + insets.top,
                $this$plus.right - insets.right,
                $this$plus.bottom - insets.bottom
        );
    }

    public static DateSnapshot snapshot(Calendar $this$snapshot) {
        // Calendar.MONTH is zero-based, so January is stored as 0.
        return new DateSnapshot($this$snapshot.get(Calendar.MONTH),
                $this$snapshot.get(Calendar.DAY_OF_MONTH), $this$snapshot.get(Calendar.YEAR));
    }

    public static Rect rect(RectF $this$toRect) {
        // The int casts truncate toward zero: 1.9 becomes 1 and -1.9 becomes -1.
        return new Rect((int) $this$toRect.left, (int) $this$toRect.top,
                (int) $this$toRect.right, (int) $this$toRect.bottom);
    }

    public AppUtil withTag(String tag, BillingStateSink value) { throw new AbstractMethodError("withTag"); }

    public static String describeValue(Object value, String label) {
        return label + " value: " + value;
    }

    // Before API 26 log tags are limited to 23 characters
    public static String logTag(String tag) {
        // "TRuntime." is 9 characters, so tags longer than 14 characters are cut. For example,
        // "NetworkUtilsHelper" becomes "TRuntime.NetworkUtilsHe".
        if (Build.VERSION.SDK_INT < 26 &&
                ("TRuntime." + tag).length() > 23) {
            return ("TRuntime." + tag).substring(0, 23);
        }

        return "TRuntime." + tag;
    }

    public static void logDebug(String tag, String msg, Object value) {
        if (Log.isLoggable(logTag(tag), Log.DEBUG)) {
            // msg is a format string with one argument, and it is formatted only when DEBUG
            // logging is enabled for the tag.
            Log.d(logTag(tag), String.format(msg, value));
        }
    }

    public static void logError(Exception ex, String tag, String msg) {
        if (Log.isLoggable(logTag(tag), Log.ERROR)) {
            Log.e(logTag(tag), msg, ex);
        }
    }

    public static Date getDate(Cursor $this$getDate, String columnName) {
        int columnIndex = $this$getDate.getColumnIndex(columnName);

        if (columnIndex != -1 && !$this$getDate.isNull(columnIndex)) {
            String value = $this$getDate.getString(columnIndex);

            if (value != null) {
                // The pattern needs milliseconds, so text without ".SSS" fails to parse and gives
                // null.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);

                try {
                    // A ParseException is printed and gives null; any other Throwable is swallowed
                    // and also falls through to null.
                    try {
                        return sdf.parse(value);
                    } catch (ParseException throwable) {
                        throwable.printStackTrace();

                        return null;
                    }
                } catch (Throwable ignored) {
                    // any other failure also yields null
                }
            }
        }

        return null;
    }

    public static int getInt(Cursor cursor, String key) {
        int id = cursor.getColumnIndex(key);

        // A missing column or NULL gives -1, so a stored -1 reads the same as no value.
        if (id != -1 && !cursor.isNull(id)) {
            return cursor.getInt(id);
        }

        return -1;
    }

    // Column holds Base64 of a 16-byte IV followed by AES/CBC ciphertext keyed by SHA-256 of the password
    public static String getDecryptedString(Cursor $this$getDecryptedString, String columnName) {
        int columnIndex = $this$getDecryptedString.getColumnIndex(columnName);

        if (columnIndex != -1 && !$this$getDecryptedString.isNull(columnIndex)) {
            String values = $this$getDecryptedString.getString(columnIndex);
            // The password comes from the preference holder, with a built-in default when none is
            // stored.
            String password = ((PrefsHolder) ((lazy.LazyValue) PrefsHolder.instance).getValue()).getString("db_encrypt_password", "2FpbmkyMDI2");

            // An empty column gives an empty string without any decryption attempt.
            if (values.equals("")) {
                return "";
            }
            try {
                byte[] cipherMessage = Base64.decode(values, Base64.DEFAULT);

                // Needs the 16 IV bytes plus at least one ciphertext byte; shorter input gives
                // null.
                if (cipherMessage.length > 16) {
                    byte[] iv = Arrays.copyOfRange(cipherMessage, 0, 16);
                    byte[] cipherText = Arrays.copyOfRange(cipherMessage, 16, cipherMessage.length);
                    MessageDigest sha = MessageDigest.getInstance("SHA-256");
                    byte[] passwordBytes = password.getBytes(Charsets.UTF_8);
                    // SHA-256 always gives 32 bytes, so the key is an AES-256 key.
                    byte[] passwordDigest = sha.digest(passwordBytes);
                    byte[] key = passwordDigest;
                    Cipher cipher = Cipher.getInstance(("AES/CBC/PKCS5Padding"));
                    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                    IvParameterSpec ivSpec = new IvParameterSpec(iv);

                    // Mode 2 is Cipher.DECRYPT_MODE.
                    cipher.init(2, keySpec, ivSpec);
                    byte[] plainText = cipher.doFinal(cipherText);

                    return new String(plainText, Charsets.UTF_8);
                }
            } catch (Exception throwable) {
                throwable.printStackTrace();
            }
        }

        return null;
    }

    public static String getDecodedString(Cursor $this$getDecodedString, String columnName) {
        int columnIndex = $this$getDecodedString.getColumnIndex(columnName);

        if (columnIndex != -1 && !$this$getDecodedString.isNull(columnIndex)) {
            String content = $this$getDecodedString.getString(columnIndex);

            // An empty string gives null here, while getDecryptedString returns "" for the same
            // input.
            if (!content.equals("")) {
                // G here is the byte-returning twin R8 gave the same name: the stored text's bytes
                // after its two-character salt, which n reads back (the app's text codec is not
                // part of this program).
                byte[] cipherMessage = G_2.G(content).getBytes(Charsets.UTF_8);

                return G_2.n(cipherMessage);
            }
        }

        return null;
    }

    public static byte[] getBlob(Cursor $this$getBlob, String columnName) {
        int columnIndex = $this$getBlob.getColumnIndex(columnName);

        if (columnIndex != -1 && !$this$getBlob.isNull(columnIndex)) {
            return $this$getBlob.getBlob(columnIndex);
        }

        return null;
    }

    public static int dpToPx(Context context, float dp) {
        // A density of 0 marks "not yet read", so the display metrics are read once and cached.
        // For example, at density 2.75, 16 dp gives 44 px and 10 dp gives 27.5, which truncates to
        // 27.
        if (density == 0f) {
            density = context.getResources().getDisplayMetrics().density;
        }

        return (int) (dp * density);
    }

    /**
     * Shared by all callers. In this class it is only set when it is 0, so it stays at the first
     * density read.
     */
    public static float density;

    public abstract void setMode(int mode);

    /**
     * These instance hooks throw AbstractMethodError unless a subclass overrides them.
     */
    public boolean canHandle(MenuItemInfo menuItem, ItemFilter itemFilter) { throw new AbstractMethodError("canHandle"); }

    public boolean canMerge(MenuItemInfo menuItem, ItemData itemData, ItemData otherItem) { throw new AbstractMethodError("canMerge"); }

    public Object createState() { throw new AbstractMethodError("createState"); }

    public boolean canHandleWith(MenuItemInfo menuItem, Object a, Object b) { throw new AbstractMethodError("canHandleWith"); }

    public void attachItems(ItemData itemData, ItemData targetState) { throw new AbstractMethodError("attachItems"); }

    public void bindThread(ItemData parentCoords, Thread sourceItem) { throw new AbstractMethodError("bindThread"); }

    public abstract void setTypefaceStyle(Typeface typeface, boolean value);

    public static void logDebugTag(String tag) {
        // Writes the argument as the message, not as the tag, at error level under the fixed tag
        // DEBUG_LOG, with no isLoggable check.
        Log.e("DEBUG_LOG", tag);
    }

    public static void startCybezaBoardActivity(androidx.appcompat.app.f activity, List texts, int showIndex) {
        Intent intent = new Intent(activity, CybezaBoardActivity.class);
        // The cast to ArrayList selects the Serializable overload of putExtra; a List that is not
        // an ArrayList throws ClassCastException here.
        intent.putExtra("KEY_TEXTS", (ArrayList) texts);
        intent.putExtra("KEY_SHOWINDEX", showIndex);
        activity.startActivity(intent);
    }

    public static int roundToInt(float value) {
        // NaN has no int value, so it is rejected. Math.round rounds half up (2.5 gives 3, -2.5
        // gives -2) and clamps infinities to the int limits.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static long copyStream(InputStream from, OutputStream out) throws IOException {
        byte[] bytes = new byte[8192];
        int read = from.read(bytes);
        long copied = 0L;

        // Reads 8 KB chunks until read returns -1 and returns the total byte count. Neither stream
        // is closed or flushed here.
        while (read >= 0) {
            out.write(bytes, 0, read);
            copied += read;
            read = from.read(bytes);
        }
        return copied;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // An IOException on close is logged and not rethrown, so callers can use this in
                // cleanup paths.
                NetworkUtils.logError("IOUtil", "closeSecure IOException");
            }
        }
    }

    public static String sha256(byte[] data) throws IOException, NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // "%02x" gives two lowercase hex digits per byte, and a negative byte prints as its
            // unsigned form, so -1 becomes "ff". The result is always 64 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
