/*
 * Static helpers and overridable defaults for several areas of the app. The parcel readers take a
 * field header int whose high 16 bits hold the field size, and whose size can instead follow as
 * its own int. Each reader returns null for a zero size and moves the parcel position to the
 * field's end. validateObjectHeader finds the end of an object, and ensureAtEnd checks it once
 * reading is done. The permission, receiver and edge-effect helpers choose a code path by API
 * level. The dialog builders share the static isDialogShowing flag: each of them except
 * showSelectionDialog returns early while it is set, and sets it just before show(). The rest are
 * hex and AES key and decryption helpers, string formatting, database lookups and geometry, plus
 * instance methods that subclasses override.
 */
package app.util2;

import compat.NotificationManagerHelper;
import compat.PermissionCallbackHost;
import compat.ReceiverRegistrar;

import collections.BaseCollection;
import collections.CollectionJoiner;
import collections.EmptyDataHolder;

import dialogconfig.DialogConfig;
import dialogconfig.DialogConfigBuilder;
import dialogconfig.DialogStyle;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import coroutine.CoroutineContextBase;
import coroutine.CoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import coroutine.EmptyCoroutineContext;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.android.billingclient.api.E_2;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.ou.android.network.CloseHelper;
import com.ou.android.network.DbQueries;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.subscription.SubscriptionInfoManager;
import com.ou.wc.root.setting.advice.AdviceActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLPeerUnverifiedException;

import common.TextHelper;
import dialog.DialogState;
import listeners.ShowListener;

import watchers.TextWatcherAdapter;
import choice.SelectionListener;
import input.DialogShowListener;
import actions.ActionWrapper;
import prefill.TextPrefill;
import errors.ParcelException;
import picker.ColorPickerCallback;
import app.model.EntryModel;
import dictionary.EntryDao;
import validation.InputLengthWatcher;
import choicelist.ScrollCallback;
import choicelist.SingleChoiceAdapter;
import dismiss.DismissHandler;
import coverage.CoverageProbes;
import keys.AesKeyParams;
import keys.ByteCodec;
import prefs.InputCallback;
import app.haptic.PrefsHolder;
import dialogutil.ColorUtils;
import dialogutil.DialogUtils;
import lazy.LazyValue;
import callbacks.CancelCallback;
import callbacks.HintViewAnimator;
import callbacks.OnDismissHandler;
import builder.SelectionBuilder;
import encoding.Encoding;
import convert.TextConverter;
import strokes.StrokeDatabase;
import stroke.Glyph;
import appcore.AppSettingsProvider;
import appcore.DialogExtensions;
import callbacks.DialogDismissCallback;
import resources.ContextCompatHelper;
import functions.Action;
import functions.ClickCallback;
import functions.SelectionCallback;
import intrinsics.KotlinIntrinsics;
import menu.MenuIconLevel;
import settings.AppSettings;
import cancel.DialogCancelCallback;
import strings.StringUtils;
import selection.SelectionDialogFragment;

public abstract class CommonHelpers {

    public static String savedText;

    public static volatile boolean enabled = true;

    /**
     * Created on the first call to distance and shared by all later calls; that method only sets
     * slots 0 and 1.
     */
    public static transient boolean[] geometryProbes;

    // Set while one of the dialogs below is on screen, so only one is shown at a time
    public static boolean isDialogShowing;

    /**
     * Holds the fragment from the latest showSelectionDialog call, replacing any earlier one;
     * nothing else in this class reads it.
     */
    public static SelectionDialogFragment selectionDialog;

    /**
     * On API 31 and above the value comes from e_2.b. On older releases it is always 0, so callers
     * there see no stretch to release.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.e_2.b(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * On API 31 and above the helper's return value is passed back. Below 31, d_2.a is called and
     * the requested delta f10 is returned as it came in.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f10, float f11) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.e_2.c(edgeEffect, f10, f11);
        }
        androidx.core.widget.d_2.a(edgeEffect, f10, f11);
        return f10;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by the layout's display
     * density; for example, i = 8 at density 2.0 gives 16f.
     */
    public static final float dpToPx(DialogLayout dialogLayout, int i) {
        Resources resources = dialogLayout.getResources();
        KotlinIntrinsics.checkExpressionValueIsNotNull(resources, "resources");
        return TypedValue.applyDimension(1, i, resources.getDisplayMetrics());
    }

    public static SubscriptionInfoManager getSubscriptionManager() {
        // The LazyValue produces the instance; when it gets built is up to LazyValue, not this
        // method.
        return (SubscriptionInfoManager) ((LazyValue) SubscriptionInfoManager.lazyHolder).getValue();
    }

    /**
     * Call this with the end position from validateObjectHeader after reading every field. Any
     * other position, whether short of the end or past it, throws ParcelException.
     */
    public static void ensureAtEnd(Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            throw new ParcelException("Overread allowed size end=" + i, parcel);
        }
    }

    /**
     * Returns 0 for granted and -1 for denied, the PackageManager constants. POST_NOTIFICATIONS
     * only became a runtime permission in API 33, so below 33 the answer is whether notifications
     * are enabled. Every other permission is checked for this process's pid and uid. A null name
     * throws before any check.
     */
    public static int checkSelfPermission(Context context, String str) {
        if (str != null) {
            return Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str) ? new NotificationManagerHelper(context).manager.areNotificationsEnabled() ? 0 : -1 : context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
        }
        throw new NullPointerException("permission must be non-null");
    }

    /**
     * A null str hides the item. A non-null str sets an icon chosen from the level and makes the
     * item visible. A null menuItem makes the call do nothing in either case.
     */
    public static final void updateMenuIcon(String str, MenuItem menuItem) {
        if (str != null) {
            if (menuItem != null) {
                int level = E_2.D(str);
                MenuIconLevel.Companion.getClass();
                // E_2.D results other than 0, 1 and 2 fall back to None, so the switch below only
                // ever sees ordinals 0 to 2.
                int ordinal = (level == 0 ? MenuIconLevel.None : level == 1 ? MenuIconLevel.Level1 : level == 2 ? MenuIconLevel.Level2 : MenuIconLevel.None)
                        .ordinal();
                int iconRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Reached only if the chosen enum constant has an ordinal other than
                            // 0, 1 or 2.
                            throw new ParcelException(3);
                        }
                        iconRes = 2131165462;
                    } else {
                        iconRes = 2131165463;
                    }
                } else {
                    iconRes = 2131165461;
                }
                // The three ids are drawable resources for None, Level1 and Level2, in that order.
                menuItem.setIcon(iconRes);
            }
            if (menuItem != null) {
                menuItem.setVisible(true);
                return;
            }
            return;
        }
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

    /**
     * Picks the registration call by API level: one path for 33 and above, one for 26 to 32. Older
     * releases use the four-argument registerReceiver.
     */
    public static void registerBillingReceiver(ProxyBillingActivity proxyBillingActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int i = Build.VERSION.SDK_INT;

        if (i >= 33) {
            ReceiverRegistrar.registerApi33(proxyBillingActivity, broadcastReceiver, intentFilter);
            return;
        }

        if (i >= 26) {
            ReceiverRegistrar.registerApi26(proxyBillingActivity, broadcastReceiver, intentFilter);
            return;
        }

        // The permission string limits delivery to senders that hold it. The null handler makes
        // onReceive run on the main thread.
        proxyBillingActivity.registerReceiver(broadcastReceiver, intentFilter,
                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null);
    }

    /**
     * Checks every entry first, then drops POST_NOTIFICATIONS below API 33, where it cannot be
     * requested at runtime. For example, ["android.permission.CAMERA",
     * "android.permission.POST_NOTIFICATIONS"] on API 30 becomes ["android.permission.CAMERA"]. If
     * every entry is dropped, no request is made, so the activity gets no result callback for
     * requestCode i.
     */
    public static void requestPermissions(Activity activity, String[] strArr, int i) {
        HashSet<Integer> hashSet = null;

        for (int i11 = 0; i11 < strArr.length; i11++) {
            // A null or empty entry anywhere aborts the request. The exception message includes
            // the whole array.
            if (TextUtils.isEmpty(strArr[i11])) {
                StringBuilder sb = new StringBuilder("Permission request for permissions ");
                String message = ContextCompatHelper.appendAndBuild(Arrays.toString(strArr), " must not contain null or empty values", sb);
                throw new IllegalArgumentException(message);
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(strArr[i11], "android.permission.POST_NOTIFICATIONS")) {
                // Made only when needed; it holds the indices to skip, so a permission named twice
                // is dropped at both positions.
                if (hashSet == null) {
                    hashSet = new HashSet<>();
                }
                hashSet.add(i11);
            }
        }

        // size counts the dropped entries, and strArr2 has room for the rest.
        int size = hashSet != null ? hashSet.size() : 0;
        String[] strArr2;
        if (size > 0) {
            strArr2 = new String[strArr.length - size];

            if (size == strArr.length) {
                return;
            }

            int i12 = 0;
            for (int i13 = 0; i13 < strArr.length; i13++) {
                if (!hashSet.contains(i13)) {
                    strArr2[i12++] = strArr[i13];
                }
            }
        } else {
            strArr2 = strArr;
        }
        if (activity instanceof PermissionCallbackHost) {
            ((PermissionCallbackHost) activity).getClass();
        }
        // Gets either the original array or the filtered copy, which keeps the original order.
        activity.requestPermissions(strArr2, i);
    }

    // The field size sits in the high 16 bits; if they are all set, the size follows as a separate int
    public static int readSize(Parcel parcel, int i) {
        // ~0xffff masks the high half. For i = 0x00100005 the result is 0x0010, a size of 16. For
        // i = 0xFFFF0005 the high half is all ones, which equals -65536, so the size is read from
        // the next int. The char cast keeps the 16-bit size unsigned, in the range 0 to 65535.
        if ((i & ~0xffff) != -65536) {
            return (char) (i >> 16);
        }
        return parcel.readInt();
    }

    /**
     * When i is below min the result is min, even if min is greater than max; otherwise values
     * above max become max.
     */
    public static int clamp(int i, int min, int max) {
        if (i < min) {
            return min;
        }
        return i > max ? max : i;
    }

    /**
     * Turning off font padding comes first so the app font's own metrics decide line height. After
     * that E_2.d0 gets the view and the optional size f.
     */
    public static final void applyAppTypeface(TextView textView, Float f) {
        textView.setIncludeFontPadding(false);
        Object settings = AppSettings.instance;
        textView.setTypeface(AppSettingsProvider.getSettings().font.getTypeFace());
        E_2.d0(textView, f);
    }

    /**
     * The margin layout params record the same size and offset as the rect, so a parent that
     * honours margins will place the view there again on its next layout pass. The direct layout()
     * call positions it right away, without waiting for that pass.
     */
    public static final void layoutInRect(Rect rect, View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(rect.width(), rect.height());
        marginLayoutParams.leftMargin = rect.left;
        marginLayoutParams.topMargin = rect.top;
        view.setLayoutParams(marginLayoutParams);
        view.layout(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static Bundle createBundle(Parcel parcel, int i) {
        // readSize consumes the field header; dataPosition is where the field body starts.
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        // Skipping to start plus size, instead of trusting how much readBundle consumed, keeps the
        // next field aligned.
        parcel.setDataPosition(dataPosition + size);
        return readBundle;
    }

    /**
     * Each byte becomes two lowercase hex digits; the 0xff mask stops negative bytes from
     * producing eight digits. For example, {0x0A, (byte) 0xFF} gives "0aff". A null or empty array
     * gives "".
     */
    public static String bytesToHex(byte[] bArr) {
        if (bArr != null && bArr.length != 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bArr.length; i++) {
                String hex = Integer.toHexString(bArr[i] & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Throws unless a subclass overrides it, so any subclass that can get this call must supply
     * its own body.
     */
    public int clampViewPositionHorizontal(View view, int i) { throw new AbstractMethodError("clampViewPositionHorizontal"); }

    public int clampViewPositionVertical(View view, int i) { throw new AbstractMethodError("clampViewPositionVertical"); }

    /**
     * The default reports no difference; subclasses override it when they need a value.
     */
    public int diff(View child) {
        return 0;
    }

    public List cleanCertificates(String str, List list) throws SSLPeerUnverifiedException { throw new AbstractMethodError("cleanCertificates"); }

    /**
     * Empty by default, so subclasses override only the callbacks they need.
     */
    public void handleBack(int state) {

    }

    public void handleError(int edgeFlags, int pointerId) {

    }

    public void handleTouch(View changedView, float xvel, float yvel) { throw new AbstractMethodError("handleTouch"); }

    public boolean handleTouchEvent(View child, int pointerId) { throw new AbstractMethodError("handleTouchEvent"); }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    /**
     * Skips the isDialogShowing guard used by the other dialogs. The list starts with whatever
     * EmptyDataHolder.INSTANCE holds, then the caller's items are appended. The class name is the
     * fragment tag.
     */
    public static void showSelectionDialog(AppCompatActivity activity, ArrayList arrayList) {
        ArrayList n02 = CollectionJoiner.toMutableList(EmptyDataHolder.INSTANCE);
        n02.addAll(arrayList);
        SelectionDialogFragment.Companion.getClass();
        FragmentManager n10 = activity.getSupportFragmentManager();
        KotlinIntrinsics.checkNotNullExpressionValue(n10, "getSupportFragmentManager(...)");
        SelectionBuilder selectionBuilder = new SelectionBuilder(0);
        selectionBuilder.items = n02;
        SelectionDialogFragment selectionDialogFragment = new SelectionDialogFragment(selectionBuilder);
        selectionDialog = selectionDialogFragment;
        selectionDialogFragment.show(n10, SelectionDialogFragment.class.getName());
    }

    /**
     * A single-element context removes itself when asked to drop its own key and leaves itself
     * unchanged for any other key.
     */
    public static CoroutineContextElement minusKey(CoroutineContextBase coroutineContextBase, CoroutineContext.Key coroutineKey) {
        KotlinIntrinsics.checkNotNullParameter(coroutineKey, "key");
        if (KotlinIntrinsics.areEqual(coroutineContextBase.getKey(), coroutineKey)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return coroutineContextBase;
    }

    public int getRunningTypeState() {
        return 0;
    }

    /**
     * Reads the object header and returns the absolute end position for ensureAtEnd. The size
     * comes from readSize, so the extended-size form is accepted too.
     */
    public static int validateObjectHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int size = readSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits must equal the fixed marker 20293; any other header int throws, with the
        // int shown in hex.
        if ((65535 & readInt) == 20293) {
            int i = dataPosition + size;
            // i < dataPosition catches int overflow and negative sizes from the extended form. For
            // example, position 100 plus size 0x7FFFFFF0 wraps negative. i > dataSize catches a
            // size that runs past the parcel's data.
            if (i < dataPosition || i > parcel.dataSize()) {
                StringBuilder sb = new StringBuilder(54);
                sb.append("Size read is invalid start=");
                sb.append(dataPosition);
                sb.append(" end=");
                sb.append(i);
                throw new ParcelException(sb.toString(), parcel);
            }
            return i;
        }
        StringBuilder sb2 = new StringBuilder(35);
        sb2.append("Expected object header. Got 0x");
        sb2.append(Integer.toHexString(readInt));
        throw new ParcelException(sb2.toString(), parcel);
    }

    /**
     * Below API 33, POST_NOTIFICATIONS is never requested, so no rationale is needed and the
     * result is false.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String str) {
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 32) {
            return activity.shouldShowRequestPermissionRationale(str);
        }

        // On API 31 the PackageManager method is called by reflection. If it is missing, not
        // accessible or throws, the activity's own method answers instead.
        if (Build.VERSION.SDK_INT == 31) {
            try {
                PackageManager packageManager = activity.getApplication().getPackageManager();
                return (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", new Class[] {String.class})
                        .invoke(packageManager, new Object[] {str});
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                return activity.shouldShowRequestPermissionRationale(str);
            }
        }

        return activity.shouldShowRequestPermissionRationale(str);
    }

    public void onViewDragStateChanged(int state) { throw new AbstractMethodError("onViewDragStateChanged"); }

    /**
     * The buffer is sized from the file length at open time and filled with readFully. The bytes
     * are decoded with the platform default charset.
     */
    public static String readFileToString(File file) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        byte[] bArr = new byte[(int) randomAccessFile.length()];
        randomAccessFile.readFully(bArr);
        randomAccessFile.close();
        return new String(bArr);
    }

    public void onYearsFinished(View capturedChild, int left, int top) { throw new AbstractMethodError("onYearsFinished"); }

    /**
     * Checks run before any decoding. The three parts and the salt must be non-empty, the parts
     * must be the same length, and each part must be exactly keyLength * 2 hex digits, which is
     * keyLength bytes. The iteration count must not be negative and the algorithm name must not be
     * empty. For example, keyLength 16 needs 32-digit parts and yields a 128-bit key.
     */
    public static SecretKeySpec buildAesKey(AesKeyParams params) throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (TextUtils.isEmpty(params.part1) || TextUtils.isEmpty(params.part2) || TextUtils.isEmpty(params.part3) || TextUtils.isEmpty(params.salt) || params.part1.length() != params.part2.length() || params.part2.length() != params.part3.length() || params.part3.length() != params.keyLength * 2 || params.iterationCount < 0 || TextUtils.isEmpty(params.algorithm)) {
            throw new IllegalArgumentException("invalid data for generating the key.");
        }

        Log.d("AGC_Keys", "build aes key, iterationCount:" + params.iterationCount);
        byte[] A = ByteCodec.decodeHex(params.part1);
        byte[] A2 = ByteCodec.decodeHex(params.part2);
        byte[] A3 = ByteCodec.decodeHex(params.part3);
        // The order is fixed: part1 shifted left 4, xor part2, shifted right 6, xor part3.
        // Changing any step changes the derived password and so the key.
        shiftBytes(A, -4);
        byte[] a2 = xor(A, A2);
        shiftBytes(a2, 6);
        byte[] b = xor(a2, A3);
        // The combined bytes are hex-encoded and used as the password characters for PBEKeySpec,
        // together with the decoded salt. The key size is keyLength * 8 bits.
        String str2 = ByteCodec.encodeHex(b);
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(params.algorithm);
        Key generateSecret = secretKeyFactory.generateSecret(new PBEKeySpec(str2.toCharArray(), ByteCodec.decodeHex(params.salt), params.iterationCount, params.keyLength * 8));
        Log.d("AGC_Keys", "build aes key end");
        // Only the derived bytes are kept, relabelled as an AES key for decrypt.
        return new SecretKeySpec(generateSecret.getEncoded(), "AES");
    }

    // Negative counts shift left, positive counts shift right
    public static void shiftBytes(byte[] bArr, int i) {
        // Each byte is shifted on its own, with no carry into its neighbours. A left shift drops
        // the high bits: 0x1F shifted left 4 gives 0xF0. A right shift works on the signed value,
        // so the sign fills in: (byte) 0x80 shifted right 6 gives (byte) 0xFE.
        for (int i2 = 0; i2 < bArr.length; i2++) {
            if (i < 0) {
                bArr[i2] = (byte) (bArr[i2] << (-i));
            } else {
                bArr[i2] = (byte) (bArr[i2] >> i);
            }
        }
    }

    public static byte[] xor(byte[] left, byte[] right) {
        // Arrays of different lengths throw. On success a new array is returned and neither input
        // is changed.
        if (left.length != right.length) {
            throw new IllegalArgumentException("left and right must be the same length.");
        }
        byte[] result = new byte[left.length];
        for (int i = 0; i < left.length; i++) {
            result[i] = (byte) (left[i] ^ right[i]);
        }
        return result;
    }

    // Layout: one leading byte, 16-byte IV, then the ciphertext
    public static byte[] decrypt(SecretKeySpec keySpec, byte[] cipherText) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Mode 2 is Cipher.DECRYPT_MODE. A wrong key usually shows up as BadPaddingException from
        // doFinal.
        if (keySpec == null)
            throw new NullPointerException("key or cipherText must not be null.");

        // Bytes 1 to 16 are the IV. For a 49-byte input the ciphertext starts at offset 17 and is
        // 32 bytes long.
        byte[] iv = Arrays.copyOfRange(cipherText, 1, 17);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(2, keySpec, new IvParameterSpec(iv));

        int start = 1 + iv.length;
        return cipher.doFinal(cipherText, start, cipherText.length - iv.length - 1);
    }

    /**
     * Never lets toString() escape with an exception. A null becomes "null". A failing toString()
     * is logged as a warning and replaced by "<ClassName@hash threw ExceptionClass>", where hash
     * is the identity hash in hex.
     */
    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }

        try {
            return obj.toString();
        } catch (Exception e) {
            String obj2 = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            StringBuilder sb2 = new StringBuilder(hexString.length() + obj2.length() + 1);
            sb2.append(obj2);
            sb2.append("@");
            sb2.append(hexString);
            String sb3 = sb2.toString();
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(sb3), e);

            String exceptionName = e.getClass().getName();
            StringBuilder sb = new StringBuilder(sb3.length() + 8 + exceptionName.length() + 1);
            TextHelper.appendAll(sb, "<", sb3, " threw ", exceptionName);
            return sb.append(">").toString();
        }
    }

    /**
     * Fills each "%s" in order. Surplus placeholders stay as written: ("a=%s b=%s", 1) gives "a=1
     * b=%s". Surplus arguments go at the end in brackets: ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
     * Only "%s" counts; other format codes are copied as they are.
     */
    public static String lenientFormat(String template, Object... args) {
        // Allows 16 characters per argument as a starting capacity; longer values just make the
        // builder grow.
        StringBuilder sb = new StringBuilder(template.length() + args.length * 16);
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            sb.append(template, templateStart, placeholder);
            sb.append(lenientToString(args[argIndex]));
            templateStart = placeholder + 2;
            argIndex++;
        }
        sb.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            String separator = " [";
            while (argIndex < args.length) {
                sb.append(separator);
                sb.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Flag bit 8 drops the hint. Bit 0x100 caps input at 20 characters instead of 50. Bit 0x200
     * makes an empty entry block the positive button. These are worked out before the
     * isDialogShowing check, so a call while another dialog is up changes nothing.
     */
    public static void showInputDialog(String title, String prefill, String hint, String positiveText,
            AppCompatActivity activity, ClickCallback callback, int flags) {
        String hintText;
        if ((flags & 8) != 0) {
            hintText = null;
        } else {
            hintText = hint;
        }
        Context appContext = TEApplication.appContext;
        String cancelText = TextHelper.getString(2131886269);
        int maxLength;
        if ((flags & 0x100) != 0) {
            maxLength = 20;
        } else {
            maxLength = 50;
        }
        boolean allowEmpty;
        if ((flags & 0x200) != 0) {
            allowEmpty = false;
        } else {
            allowEmpty = true;
        }
        if (isDialogShowing) {
            return;
        }
        // Each call builds a new dialog, and show() at the end runs only after every listener and
        // button is attached.
        DialogState dialog = new DialogState(activity);
        DialogState.title(dialog, title);
        Integer maxLengthValue = maxLength;
        androidx.activity.result.b_2.e(dialog, 2131492996, false, 62);
        DialogShowListener preShowListener = new DialogShowListener(dialog, 1);
        dialog.preShowListeners.add(preShowListener);
        // A default OK button goes in only if none exists yet. It is replaced below by the
        // caller's positive button.
        if (!DialogExtensions.hasActionButtons(dialog)) {
            DialogState.positiveButton(dialog, android.R.string.ok, null, null, 6);
        }
        Context windowContext = dialog.windowContext;
        windowContext.getResources();
        TextView inputField = androidx.activity.result.b_2.p(dialog);
        String text;
        if (prefill != null) {
            text = prefill;
        } else {
            text = "";
        }
        // An empty or null prefill leaves the field blank and adds no prefill listener.
        if (text.length() > 0) {
            inputField.setText(text);
            TextPrefill textPrefill = new TextPrefill(inputField, 1, text);
            ArrayList showListeners = dialog.showListeners;
            showListeners.add(textPrefill);
            // If the dialog is already on screen, its show listeners will not fire again, so they
            // run at once.
            if (dialog.isShowing()) {
                DialogUtils.invokeAll(showListeners, dialog);
            }
            dialog.setOnShowListener(new ShowListener(dialog, 0));
        }
        // The positive button starts disabled only when empty input is not allowed and there is no
        // prefill. The length watcher below keeps it updated as the user types.
        DialogExtensions.setPositiveEnabled(dialog, allowEmpty || text.length() > 0);
        windowContext.getResources();
        TextView inputField1 = androidx.activity.result.b_2.p(dialog);
        androidx.activity.result.b_2.q(dialog).setHint(hintText == null ? null : hintText);
        // Input type 1 is InputType.TYPE_CLASS_TEXT, plain single-line text.
        inputField1.setInputType(1);
        ColorUtils.INSTANCE.applyTextColor(inputField1, windowContext, 2130903750, 2130903751);
        Typeface bodyFont = dialog.bodyFont;
        if (bodyFont != null) {
            inputField1.setTypeface(bodyFont);
        }
        TextInputLayout layout = androidx.activity.result.b_2.q(dialog);
        // The visible counter uses the same limit that InputLengthWatcher checks.
        layout.setCounterEnabled(true);
        layout.setCounterMaxLength(maxLength);
        E_2.M(dialog, allowEmpty);
        TextView inputField2 = androidx.activity.result.b_2.p(dialog);
        InputLengthWatcher lengthWatcher = new InputLengthWatcher(dialog, allowEmpty, maxLengthValue);
        inputField2.addTextChangedListener(new TextWatcherAdapter(1, lengthWatcher));
        // Replaces the default OK with the caller's label and callback.
        DialogState.positiveButton(dialog, null, positiveText, new InputCallback(callback, 1), 1);
        app.ui.CursorMapperLambda actionListener = new app.ui.CursorMapperLambda(26);
        dialog.actionListeners.add(actionListener);
        DialogActionButton button = DialogExtensions.getActionButton(dialog, 3);
        if (!E_2.R(button)) {
            DialogUtils.populateText(dialog, button, null, null, 0, dialog.buttonFont, 40);
        }
        // The negative button label comes from string resource 2131886269, the same resource
        // showDefaultConfirmDialog uses.
        DialogState.negativeButton(dialog, null, cancelText, new CancelCallback(0), 1);
        dialog.setOnDismissListener(new DismissHandler(4));
        // Set just before show(); this class sets the flag but never clears it itself.
        isDialogShowing = true;
        dialog.show();
    }

    // Returns the last path segment; for a directory path ending in '/', the segment before it
    public static String getFileName(String path) {
        // 47 is the code for '/'. "/a/b.txt" gives "b.txt". An existing directory "/a/b/" gives
        // "b". A directory path with no earlier slash, such as "b/", falls through and comes back
        // unchanged, as it does when File throws IllegalArgumentException.
        try {
            File file = new File(path);
            if (!file.isDirectory() || path.length() <= 0 || path.lastIndexOf(47) != path.length() - 1) {
                return file.getName();
            }
            if (path.charAt(path.length() - 1) == '/') {
                int lastIndexOf = path.lastIndexOf(47, path.length() - 2);
                if (lastIndexOf != -1) {
                    lastIndexOf++;
                    return path.substring(lastIndexOf, path.length() - 1);
                }
            }
        } catch (IllegalArgumentException e1) {
            e1.printStackTrace();
        }
        return path;
    }

    /**
     * A content URI is answered from the first row's "_data" column. A null cursor, an empty
     * result or a missing column gives null. A file URI gives its path, and any other or null
     * scheme gives null.
     */
    public static String getPathFromUri(AdviceActivity activity, Uri uri) {
        KotlinIntrinsics.checkNotNullParameter(uri, "uri");
        String scheme = uri.getScheme();
        String path = null;
        if (scheme != null) {
            if (scheme.equals("content")) {
                Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex("_data");
                            if (columnIndex != -1) {
                                path = cursor.getString(columnIndex);
                            }
                        }
                    } catch (Throwable e1) {
                        // On an exception, CloseHelper closes the cursor and the exception is
                        // rethrown. The normal path closes the cursor after reading.
                        try {
                            throw e1;
                        } finally {
                            CloseHelper.closeFinally(cursor, e1);
                        }
                    }
                    cursor.close();
                    return path;
                }
            } else if (scheme.equals("file")) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * Returns up to limit cached phrases that contain the entry's word, in table order. For
     * example, the word "ab" over ["abc", "xab", "cd"] with limit 1 gives ["abc"]. A null word
     * gives null.
     */
    public static final List findPhrases(EntryModel entry, int limit) {
        KotlinIntrinsics.checkNotNullParameter(entry, "<this>");
        String text = entry.word;
        if (text != null) {
            Object companion = EntryDao.lock;
            EntryDao database = androidx.activity.result.b_2.v();
            // All wcitem1 values from wcPhrase are loaded into the database object once and
            // reused. If the query returns null, the cache stays null, so this method returns null
            // and queries again next time.
            if (database.cachedPhrases == null) {
                synchronized (database) {
                    app.ui.CursorMapperLambda mapper = new app.ui.CursorMapperLambda(2);
                    ArrayList list = DbQueries.queryList(database, " SELECT wcitem1 FROM  wcPhrase ", new String[0],
                            mapper);
                    database.cachedPhrases = list != null ? CollectionJoiner.toList(list) : null;
                }
            }
            Iterable phrases = database.cachedPhrases;
            if (phrases != null) {
                ArrayList list = new ArrayList<>();
                for (Object phrase : phrases) {
                    if (StringUtils.contains((String) phrase, text)) {
                        list.add(phrase);
                    }
                }
                return CollectionJoiner.take(list, limit);
            }
        }
        return null;
    }

    /**
     * Integer division truncates the result; 1080 px at density 2.75 gives 392 dp.
     */
    public static int getScreenWidthDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (displayMetrics.widthPixels / displayMetrics.density);
    }

    /**
     * Reads two characters per byte after upper-casing, so "1aF0" gives {0x1A, (byte) 0xF0}. An
     * odd final character is dropped. A null or empty string gives an empty array, and so does any
     * non-hex character once it is logged.
     */
    public static byte[] hexToBytes(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }
        String upper;
        try {
            upper = hex.toUpperCase(Locale.ENGLISH);
        } catch (Throwable e1) {
            androidx.activity.result.b_2.b("HexUtil", "hex string toUpperCase exception : " + e1.getMessage());
            return new byte[0];
        }
        int length = upper.length() / 2;
        byte[] result = new byte[length];
        try {
            byte[] bytes = upper.getBytes("UTF-8");
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                byte[] highChar = {bytes[i2]};
                // The high digit is shifted into the upper four bits, and the xor with the low
                // digit fills the lower four. Byte.decode of a single digit is at most 0xF, so it
                // never overflows.
                byte high = (byte) (Byte.decode("0x" + new String(highChar, "UTF-8")).byteValue() << 4);
                byte[] lowChar = {bytes[i2 + 1]};
                result[i] = (byte) (high ^ Byte.decode("0x" + new String(lowChar, "UTF-8")).byteValue());
            }
            return result;
        } catch (UnsupportedEncodingException | NumberFormatException e1) {
            androidx.activity.result.b_2.b("HexUtil", "hex string 2 byte array exception : " + e1.getMessage());
            return new byte[0];
        }
    }

    /**
     * True only when both values are non-null and match the primary and secondary ids in the
     * current app settings.
     */
    public static final boolean isCurrentPair(Integer first, Integer second) {
        if (first != null) {
            int firstValue = first;
            if (second != null) {
                int secondValue = second;
                Object settings = AppSettings.instance;
                if (AppSettingsProvider.getSettings().primaryId == firstValue
                        && AppSettingsProvider.getSettings().secondaryId == secondValue) {
                    return true;
                }
            }
        }
        return false;
    }

    public static LazyValue lazyOf(Action initializer) {
        return new LazyValue(initializer);
    }

    /**
     * block fills in the builder first; its values are read afterwards. The second and fourth
     * constructor arguments are always false. The style's left, top, right and bottom are passed
     * through in that order.
     */
    public static final DialogConfig buildDialogConfig(ClickCallback block) {
        DialogConfigBuilder builder = new DialogConfigBuilder();
        block.invoke(builder);
        boolean cancelable = builder.cancelable;
        DialogStyle style = builder.style;
        int level = builder.level;
        boolean secure = builder.secure;
        return new DialogConfig(cancelable, false, level, false, secure, style.left, style.top, style.right, style.bottom);
    }

    /**
     * Returns without doing anything while another dialog is showing. The positive button starts
     * enabled only when initialSelection is 0 or more.
     */
    public static void showSingleChoiceDialog(ArrayList items, int initialSelection, Activity activity,
            SelectionCallback callback) {
        if (isDialogShowing) {
            return;
        }
        DialogState dialog = new DialogState(activity);
        SelectionListener selectionListener = new SelectionListener(dialog, 1, callback);
        if (initialSelection < -1 && initialSelection >= items.size()) {
            String message = "Initial selection " + initialSelection
                    + " must be between -1 and the size of your items array " + items.size();
            throw new IllegalArgumentException(message);
        }
        // If the dialog already has an adapter, it must be a SingleChoiceAdapter, which gets the
        // new items and listener and is redrawn. Any other adapter type throws.
        if (DialogUtils.getListAdapter(dialog) != null) {
            Log.w("MaterialDialogs",
                    "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");
            a0_2 adapter = DialogUtils.getListAdapter(dialog);
            if (!(adapter instanceof SingleChoiceAdapter)) {
                throw new IllegalStateException("updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog.");
            }
            SingleChoiceAdapter choiceAdapter = (SingleChoiceAdapter) adapter;
            choiceAdapter.items = items;
            choiceAdapter.selectionListener = selectionListener;
            choiceAdapter.notifyDataSetChanged();
        } else {
            DialogExtensions.setPositiveEnabled(dialog, initialSelection > -1);
            SingleChoiceAdapter choiceAdapter = new SingleChoiceAdapter(dialog, items, initialSelection, selectionListener);
            DialogContentLayout contentLayout = dialog.view.getContentLayout();
            // The list view is inflated and added to the content layout only once. Later calls
            // reuse contentLayout.e.
            if (contentLayout.e == null) {
                DialogRecyclerView recyclerView = (DialogRecyclerView) LayoutInflater.from(contentLayout.getContext())
                        .inflate(2131492998, contentLayout, false);
                recyclerView.D0 = new ScrollCallback(2, 0, dialog);
                recyclerView.setLayoutManager(new LinearLayoutManager(1));
                contentLayout.e = recyclerView;
                contentLayout.addView(recyclerView);
            }
            RecyclerView listView = contentLayout.e;
            if (listView != null) {
                listView.setAdapter(choiceAdapter);
            }
        }
        dialog.setOnDismissListener(new DismissHandler(2));
        isDialogShowing = true;
        dialog.show();
    }

    /**
     * Returns without doing anything while another dialog is showing. The 24 colours come from
     * consecutive colour resources, in array order, and that order is the grid's order.
     * selectedColor can be null.
     */
    public static void showColorPickerDialog(Integer selectedColor, Activity activity, ClickCallback callback) {
        if (isDialogShowing) {
            return;
        }
        Context appContext = TEApplication.appContext;
        int[] colors = {ContextCompatHelper.getColor(2131034277, null), ContextCompatHelper.getColor(2131034278, null),
                ContextCompatHelper.getColor(2131034279, null), ContextCompatHelper.getColor(2131034280, null),
                ContextCompatHelper.getColor(2131034281, null), ContextCompatHelper.getColor(2131034282, null),
                ContextCompatHelper.getColor(2131034283, null), ContextCompatHelper.getColor(2131034284, null),
                ContextCompatHelper.getColor(2131034285, null), ContextCompatHelper.getColor(2131034286, null),
                ContextCompatHelper.getColor(2131034287, null), ContextCompatHelper.getColor(2131034288, null),
                ContextCompatHelper.getColor(2131034289, null), ContextCompatHelper.getColor(2131034290, null),
                ContextCompatHelper.getColor(2131034291, null), ContextCompatHelper.getColor(2131034292, null),
                ContextCompatHelper.getColor(2131034293, null), ContextCompatHelper.getColor(2131034294, null),
                ContextCompatHelper.getColor(2131034295, null), ContextCompatHelper.getColor(2131034296, null),
                ContextCompatHelper.getColor(2131034297, null), ContextCompatHelper.getColor(2131034298, null),
                ContextCompatHelper.getColor(2131034299, null), ContextCompatHelper.getColor(2131034300, null)};
        DialogState dialog = new DialogState(activity);
        ColorPickerCallback pickerCallback = new ColorPickerCallback(callback, dialog);
        Map config = dialog.config;
        // The four color_ config entries are all set to false before the dialog is built.
        Boolean no = Boolean.FALSE;
        config.put("color_wait_for_positive", no);
        config.put("color_custom_argb", no);
        config.put("color_show_alpha", no);
        config.put("color_change_action_button_color", no);
        androidx.activity.result.b_2.e(dialog, 2131492984, false, 62);
        DialogRecyclerView gridView = (DialogRecyclerView) androidx.activity.result.b_2.o(dialog).findViewById(2131296497);
        // The column count comes from an integer resource, so different resource qualifiers can
        // give different grid widths.
        int columns = dialog.windowContext.getResources().getInteger(2131361797);
        KotlinIntrinsics.checkExpressionValueIsNotNull(gridView, "gridRecyclerView");
        gridView.setLayoutManager(new GridLayoutManager(columns));
        gridView.D0 = new ScrollCallback(2, 0, dialog);
        gridView.setAdapter(new F0.a_2(dialog, colors, selectedColor, pickerCallback, false));
        dialog.setOnDismissListener(new DismissHandler(3));
        isDialogShowing = true;
        dialog.show();
    }

    /**
     * The field must be exactly 4 bytes, or ensureSize throws; any nonzero int is true.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        ensureSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    public static float readFloat(Parcel parcel, int i) {
        ensureSize(parcel, i, 4);
        return parcel.readFloat();
    }

    /**
     * A zero-size field means a null binder. A non-zero field is read as a strong binder, and the
     * position then moves to the field's end.
     */
    public static IBinder readBinder(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + size);
        return binder;
    }

    public static int readInt(Parcel parcel, int i) {
        ensureSize(parcel, i, 4);
        return parcel.readInt();
    }

    /**
     * false when length differs from the list size. Otherwise array[offset..offset+length) is
     * compared with the list element by element; for example, [9, 1, 2] with offset 1 and length 2
     * matches [1, 2].
     */
    public static final boolean rangeEquals(Object[] array, int offset, int length, List list) {
        if (length == list.size()) {
            for (int i = 0; i < length; i++) {
                if (!KotlinIntrinsics.areEqual(array[offset + i], list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A long field must be exactly 8 bytes.
     */
    public static long readLong(Parcel parcel, int i) {
        ensureSize(parcel, i, 8);
        return parcel.readLong();
    }

    /**
     * Builds "[a, b]" from array[offset..offset+length). An element that is the collection itself
     * is shown as "(this Collection)", so printing a collection that holds itself does not
     * recurse.
     */
    public static final String rangeToString(Object[] array, int offset, int length, BaseCollection collection) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object element = array[offset + i];
            if (element == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        KotlinIntrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Same as showMessageDialog with no negative-button action and no dismiss callback.
     */
    public static final void showConfirmDialog(String title, String message, String positiveText, String negativeText,
            Activity fromActivity, Action onPositive) {
        KotlinIntrinsics.checkNotNullParameter(fromActivity, "fromActivity");
        showMessageDialog(title, message, positiveText, negativeText, fromActivity, onPositive, null, null);
    }

    public static final void showMessageDialog(String title, String message, String positiveText, String negativeText,
            Activity fromActivity, Action onPositive, DialogDismissCallback onNegative, DialogCancelCallback onDismiss) {
        KotlinIntrinsics.checkNotNullParameter(fromActivity, "fromActivity");
        // Returns without doing anything while another dialog is showing.
        if (isDialogShowing) {
            return;
        }
        DialogState dialog = new DialogState(fromActivity);
        // A null title or message leaves that part out; the two buttons are always added.
        if (title != null) {
            DialogState.title(dialog, title);
        }
        if (message != null) {
            DialogState.message(dialog, message, null, 5);
        }
        DialogState.positiveButton(dialog, null, positiveText, new ActionWrapper(6, onPositive), 1);
        DialogState.negativeButton(dialog, null, negativeText, new ActionWrapper(7, onNegative), 1);
        // onDismiss is handed to OnDismissHandler, which is set as the dismiss listener.
        dialog.setOnDismissListener(new OnDismissHandler(onDismiss));
        isDialogShowing = true;
        dialog.show();
    }

    // Plays the swipe hint once per key, remembered in preferences
    public static void showSwipeHintOnce(String key, SwipeRecyclerView view) {
        // An empty key does nothing. The hint runs only while the key is unset in
        // "Pref_Version_Name", and commit() writes the flag synchronously before returning.
        PrefsHolder prefsHolder = (PrefsHolder) ((LazyValue) PrefsHolder.instance).getValue();
        if (key.length() != 0) {
            SharedPreferences sharedPreferences = prefsHolder.context.getSharedPreferences("Pref_Version_Name", 0);
            if (!sharedPreferences.getBoolean(key, false)) {
                androidx.activity.result.b_2.i(1.0F, new HintViewAnimator(view, 0));
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(key, true);
                editor.commit();
            }
        }
    }

    /**
     * Flag bit 1 drops the title and bit 2 drops the message. The cancel label is always string
     * resource 2131886269.
     */
    public static void showDefaultConfirmDialog(String title, String message, String positiveText, Activity activity,
            Action onPositive, int flags) {
        String titleText = (flags & 1) != 0 ? null : title;
        String messageText = (flags & 2) != 0 ? null : message;
        Context appContext = TEApplication.appContext;
        showConfirmDialog(titleText, messageText, positiveText, TextHelper.getString(2131886269), activity, onPositive);
    }

    /**
     * Moves past a field without reading it; the size comes from the header, including the
     * extended form.
     */
    public static void skipUnknownField(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * The field holds the unscaled value as a byte array, then the scale as an int. For example,
     * bytes {0x04, (byte) 0xD2} are 1234, and with scale 2 that gives 12.34.
     */
    public static BigDecimal createBigDecimal(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] unscaled = parcel.createByteArray();
        int scale = parcel.readInt();
        parcel.setDataPosition(dataPosition + size);
        return new BigDecimal(new BigInteger(unscaled), scale);
    }

    /**
     * The text is converted and encoded, and a null code gives null. The query matches wcitem1
     * with its first two characters removed: SUBSTR from position 3, LENGTH - 2 characters. For
     * example, "xyABC" matches the code "ABC". Only the first row is mapped.
     */
    public static final Glyph findStrokes(String s) {
        KotlinIntrinsics.checkNotNullParameter(s, "<this>");
        StrokeDatabase database = (StrokeDatabase) ((LazyValue) StrokeDatabase.instance).getValue();
        String code = Encoding.encode(TextConverter.convert(s));
        if (code == null) {
            return null;
        }
        return (Glyph) DbQueries.queryFirst(database,
                "SELECT * FROM  wcStrokes  WHERE SUBSTR(wcitem1, 2 + 1, LENGTH(wcitem1) - 2)   = ?", new String[]{code},
                new app.sequence.CursorMapper(database));
    }

    /**
     * Same pattern as the other create helpers: a zero size gives null, and the position then
     * moves to the field's end.
     */
    public static byte[] createByteArray(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + size);
        return bytes;
    }

    public static int[] createIntArray(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] ints = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + size);
        return ints;
    }

    public static Parcelable createParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Reads the size from header i before comparing. For example, expected 4 and got 8 gives
     * "Expected size 4 got 8 (0x8)".
     */
    public static void ensureSize(Parcel parcel, int i, int expected) {
        int size = readSize(parcel, i);
        if (size == expected) {
            return;
        }
        String hex = Integer.toHexString(size);
        String message = new StringBuilder().append("Expected size ").append(expected).append(" got ").append(size)
                .append(" (0x").append(hex).append(")").toString();
        throw new ParcelException(message, parcel);
    }

    public static String createString(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    public static ArrayList createStringList(Parcel parcel, int i) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + size);
        return list;
    }

    /**
     * Like ensureSize, but for a size that was already read.
     */
    public static void ensureSizeMatches(Parcel parcel, int size, int expected) {
        if (size == expected) {
            return;
        }
        String hex = Integer.toHexString(size);
        String message = new StringBuilder().append("Expected size ").append(expected).append(" got ").append(size)
                .append(" (0x").append(hex).append(")").toString();
        throw new ParcelException(message, parcel);
    }

    /**
     * The creator builds each element. Skipping to the field's end keeps later fields aligned
     * whatever the creator consumed.
     */
    public static Object[] createTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return array;
    }

    public static ArrayList createTypedList(Parcel parcel, int i, Parcelable.Creator creator) {
        int size = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + size);
        return list;
    }

    // Whole days between the two dates, ignoring the time of day
    public static final int daysBetween(Date date, Date other) {
        // Formatting and parsing with "yyyy-MM-dd" cuts both dates to midnight in the default time
        // zone. Dividing by 86,400,000 ms and rounding absorbs 23- and 25-hour days, so Mar 1
        // 23:00 to Mar 3 01:00 gives 2. The result is negative when other comes first.
        try {
            KotlinIntrinsics.checkNotNullParameter(date, "<this>");
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String start = format.format(date);
            String end = format.format(other);
            Date parsedStart = format.parse(start);
            Date startDay = parsedStart != null ? parsedStart : date;
            Date parsedEnd = format.parse(end);
            Date endDay = parsedEnd != null ? parsedEnd : other;
            long time = startDay.getTime();
            return (int) Math.round((endDay.getTime() - time) / 86400000.0);
        } catch (Throwable thrown) {
            // A ParseException or any other throwable leaves unchanged, without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static final float distance(PointF pointF, PointF other) {
        // The probe array is created on first use and stored in the shared field. Slot 0 is set on
        // entry and slot 1 after the result is computed.
        boolean[] probes = geometryProbes;
        if (probes == null) {
            probes = CoverageProbes.init("it/sephiroth/android/library/uigestures/GeometryKt", 8, -2161319093473496892L);
            geometryProbes = probes;
        }
        KotlinIntrinsics.checkParameterIsNotNull(pointF, "receiver$0");
        KotlinIntrinsics.checkParameterIsNotNull(other, "other");
        probes[0] = true;
        float dy = other.y - pointF.y;
        float dx = other.x - pointF.x;
        // Straight-line distance; (0, 0) to (3, 4) gives 5.
        float result = (float) Math.sqrt(dx * dx + dy * dy);
        probes[1] = true;
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // leaves as it is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(t)", but the method never returns.
        throw (T) thrown;
    }
}
