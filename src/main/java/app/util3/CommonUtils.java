/*
 * Static helpers used across the app: access to lazily created managers, temp-file creation and
 * stream copying, memory-mapping a content URI, Base64 text conversion, index checks that throw
 * with formatted messages, drawable and color-state builders, date formatting, dialog
 * action-button lookup, and locating a zip's end-of-central-directory record. The class is also an
 * abstract StartStopListener with empty start and stop hooks, and subclasses supply intent
 * building and result parsing. The one piece of shared state with visible use is prefs, which
 * getPrefs fills once under the class lock. getOpenId must be called off the main thread, and only
 * after ViewHelper.isEnabled is set.
 */
package app.util3;

import result.SynchronousResult;
import app.compat.ContextCompatHelper;
import app.constants.TextCleaner;
import app.data.DataManager;
import dialog.DialogState;
import dictionary.Entry;

import app.enums.EnumUnboxing;
import app.haptic.VibrationHelper;
import alrevik.OwnedPurchasesCallback;
import alrevik.AlreVik;
import lazy.LazyValue;
import app.lifecycle.StartStopListener;
import app.model.LinkItem;
import app.model.TextItem;
import app.session.SessionManager;
import app.support.util.AppUtils;
import app.theme.ViewHelper;
import app.util2.TipsAdapterHelper;
import app.zip.CentralDirectory;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.icu.text.DateFormat;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.android.billingclient.api.E_2;
import com.google.android.material.datepicker.F_2;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.support.api.client.Status;
import com.ou.android.network.RangeUtils;
import com.ou.wc.app.ate.TEApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipException;

public abstract class CommonUtils implements StartStopListener
{
	public static Class reflectClass;
	public static boolean classInit;

	public static Field cachedField;
	public static boolean cachedFieldInit;

	public static Field cachedFieldAlt;
	public static boolean altFieldInit;

	public static Field hiddenField;
	public static boolean hiddenFieldInit;

	public static transient boolean[] flags;

	/**
	 * Cached preferences, filled by the first getPrefs call and returned by every later call.
	 */
	public static SharedPreferences prefs;

	/**
	 * Unwraps the DataManager stored in the LazyValue held by DataManager.instance.
	 * getSessionManager below works the same way.
	 */
	public static DataManager getDataManager()
	{
		return (DataManager) ((LazyValue) DataManager.instance).getValue();
	}

	public static SessionManager getSessionManager()
	{
		return (SessionManager) ((LazyValue) SessionManager.instance).getValue();
	}

	public static Context getAppContext()
	{
		return TEApplication.mContext;
	}

	/**
	 * Tries the names ".font<pid>-<tid>-0" through "-99" in the cache directory and returns the
	 * first file that createNewFile actually creates. The pid and tid in the prefix keep
	 * concurrent threads from picking the same name. Returns null when there is no cache
	 * directory, or when all 100 names already exist or fail with IOException.
	 */
	public static File createTempFontFile(Context context)
	{
		File cacheDir = context.getCacheDir();
		if (cacheDir == null)
			return null;
		String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
		for (int i = 0; i < 100; i++)
		{
			File file = new File(cacheDir, prefix + i);
			try
			{
				if (file.createNewFile())
					return file;
			}
			catch (IOException ignored)
			{
			}
		}
		return null;
	}

	/**
	 * A null argument is skipped and an IOException from close is dropped, so this can run in
	 * finally blocks without masking the original outcome.
	 */
	public static void closeQuietly(Closeable closeable)
	{
		if (closeable != null)
		{
			try
			{
				closeable.close();
			}
			catch (IOException e)
			{
				// ignore
			}
		}
	}

	/**
	 * Resources.NotFoundException from openRawResource propagates to the caller. The stream is
	 * closed in finally whether the copy succeeds or not.
	 */
	public static boolean copyRawResource(final File outFile, final Resources res, final int id)
	{
		InputStream inputStream = null;
		try
		{
			inputStream = res.openRawResource(id);
			return copyStreamToFile(inputStream, outFile);
		}
		finally
		{
			closeQuietly(inputStream);
		}
	}

	/**
	 * Truncates outFile (append is false) and copies in 1 KB chunks. Disk writes are allowed under
	 * StrictMode for the duration, so the call also works on a thread whose policy forbids them,
	 * and finally restores the previous policy. An IOException returns false and may leave a
	 * partly written file.
	 */
	public static boolean copyStreamToFile(final InputStream inputStream, final File outFile)
	{
		final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
		FileOutputStream outputStream = null;
		try
		{
			outputStream = new FileOutputStream(outFile, false);
			byte[] buffer = new byte[1024];
			int c;
			while ((c = inputStream.read(buffer)) != -1)
				outputStream.write(buffer, 0, c);
			return true;
		}
		catch (IOException e)
		{
			Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
			return false;
		}
		finally
		{
			closeQuietly(outputStream);
			StrictMode.setThreadPolicy(oldPolicy);
		}
	}

	public static final void clearCache()
	{
		((LazyValue) VibrationHelper.lazyValue).getValue();
		VibrationHelper.vibrate();
	}

	public static final void clearViewCache(View view)
	{
		((LazyValue) VibrationHelper.lazyValue).getValue();
		VibrationHelper.vibrate();
	}

	public static boolean isOreoOrLater() 
	{
        return(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

	/**
	 * Opens the URI read-only and maps its full content. Returns null when the resolver gives no
	 * descriptor or any IOException occurs, including FileNotFoundException. The descriptor is
	 * closed when the try block exits, but a MappedByteBuffer stays valid after its channel is
	 * closed.
	 */
	public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) 
	{
		try 
		{
			ContentResolver resolver = context.getContentResolver();
			// 打开文件描述符
			try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", null)) 
			{
					if (pfd != null)
					{
						// 主要内存映射逻辑封装到辅助方法中
						return readFileDescriptorToBuffer(pfd);
					}
					return null;
			}
		} catch (IOException e) {
			// 统一异常处理，返回null
			return null;
		}
	}

	/**
	 * Maps the range from 0 to the channel's current size. For content larger than
	 * Integer.MAX_VALUE bytes, FileChannel.map throws IllegalArgumentException, which propagates
	 * out.
	 */
	private static MappedByteBuffer readFileDescriptorToBuffer(ParcelFileDescriptor pfd) throws IOException 
	{
		FileDescriptor fd = pfd.getFileDescriptor();
		
		try (FileInputStream fis = new FileInputStream(fd)) 
		{
			FileChannel channel = fis.getChannel();
			long size = channel.size();
			return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
		}
	}

	/**
	 * Requests the first page of owned purchases, since the continuation token is null. Both the
	 * success and the failure listener wrap the same result listener, so it hears either outcome.
	 */
	public static final void queryOwnedPurchases(IapClient client, int priceType, AlreVik _onResultListener)
	{
		Log.i("IapRequestHelper", "call obtainOwnedPurchases");
		OwnedPurchasesReq req = new OwnedPurchasesReq();
		req.setPriceType(priceType);
		req.setContinuationToken(null);
		client.obtainOwnedPurchases(req).addOnSuccessListener(new OwnedPurchasesCallback(_onResultListener)).addOnFailureListener(new OwnedPurchasesCallback(_onResultListener));
	}

	/**
	 * Null maps to null and "" maps to "", so empty values round-trip through base64Decode. Other
	 * text is encoded from the platform default charset's bytes with NO_WRAP, so the result has no
	 * line breaks.
	 */
	public static String base64Encode(String text)
	{
		if (text == null)
			return null;
		if (text.equals(""))
			return "";
		return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
	}

	/**
	 * Malformed Base64 is logged and yields "", so a caller cannot tell an empty input from an
	 * undecodable one by the result. Bytes are read back with the platform default charset,
	 * matching base64Encode.
	 */
	public static String base64Decode(String text)
	{
		if (text == null)
			return null;
		if (text.equals(""))
			return "";
		try
		{
			return new String(Base64.decode(text, Base64.DEFAULT));
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Resolves the string through the application context and passes it to showToastMessage.
	 */
	public static void showStringResource(final int id)
	{
		String str = TEApplication.mContext.getString(id);
		showToastMessage(str);
	}

	/**
	 * A null message is ignored. Otherwise the message is wrapped in a TaskRunnable with tag 11
	 * and handed off.
	 */
	public static void showToastMessage(final String str)
	{
		if (str == null)
			return;
		E_2.c0(new app.dispatch.TaskRunnable(11, str));
	}

	/**
	 * Holds the helper's monitor for the whole call, so only one caller can bind or fetch at a
	 * time. It rejects the main thread because the call can block for up to 3 seconds. If the
	 * service is already connected, the id is fetched directly. Otherwise the service is bound
	 * with BIND_AUTO_CREATE and the call waits on helper.lock, returning early only if something
	 * notifies that lock.
	 */
	public static String getOpenId(Context context)
	{
		if (!ViewHelper.isEnabled)
			throw new RuntimeException("SDK Need Init First!");
		openid.OpenIdClient helper = openid.OpenIdHolder.client;
		Context applicationContext = context.getApplicationContext();
		synchronized (helper)
		{
			if (Looper.myLooper() == Looper.getMainLooper())
				throw new IllegalStateException("Cannot run on MainThread");
			if (helper.service != null)
			{
				try
				{
					return helper.fetchId(applicationContext);
				}
				catch (RemoteException e)
				{
					e.printStackTrace();
					return "";
				}
			}
			Intent intent = new Intent();
			intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
			intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
			if (applicationContext.bindService(intent, helper.connection, Context.BIND_AUTO_CREATE))
			{
				// wait up to 3 seconds for the service to connect
				synchronized (helper.lock)
				{
					try
					{
						helper.lock.wait(3000L);
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			// After the wait the service can still be null because the bind failed, the 3000 ms
			// timeout elapsed or the wait was interrupted. Each of these cases, like a
			// RemoteException, yields "".
			String openId;
			if (helper.service == null)
				openId = "";
			else
			{
				try
				{
					openId = helper.fetchId(applicationContext);
				}
				catch (RemoteException e)
				{
					e.printStackTrace();
					openId = "";
				}
			}
			return openId;
		}
	}

	/**
	 * Resolves a single attribute against the platform Animation_Activity style. The result is -1
	 * when that style does not define the attribute.
	 */
	public static int getResourceIdFromAttr(Context context, int attr) 
	{
		// 获取TypedArray以检索属性值
		TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
		
		// 从TypedArray中获取资源ID
		int resourceId = typedArray.getResourceId(0, -1);
		
		// 回收TypedArray并返回资源ID
		typedArray.recycle();
		return resourceId;
	}

	/**
	 * Drops the first two characters, so "abcd" becomes "cd". A string of length 1 or 2 gives "",
	 * and null gives null.
	 */
	public static String stripPrefix(String text)
	{
		return (text == null) ? null : ("".equals(text) ? "" : ((2 < text.length()) ? text.substring(2) : ""));
	}

	/**
	 * The bounds check runs before the order check. (3, 2, 5) throws IllegalArgumentException.
	 * (-1, 2, 5) throws IndexOutOfBoundsException. (-1, -2, 5) also throws
	 * IndexOutOfBoundsException, even though from > to.
	 */
	public static void checkFromToIndex(int from, int to, int size)
	{
		if (from < 0 || to > size)
			throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
		if (from > to)
			throw new IllegalArgumentException(
					"fromIndex: " + from + " > toIndex: " + to);
	}

	/**
	 * Starts the resolution flow for a status that has one, so the outcome returns to the activity
	 * with requestCode. A null status, a status without a resolution, or a SendIntentException is
	 * only logged.
	 */
	public static final void resolveStatus(Activity activity, Status status, int requestCode)
	{
		// We check the status code if it needs to be resolved.
		if (status == null)
			Log.e("IapRequestHelper", "status is null");
		else
		{
			if (status.hasResolution())
			{
				try
				{
					// Call the startResolutionForResult API.
					status.startResolutionForResult(activity, requestCode);
				}
				catch (IntentSender.SendIntentException exp)
				{
					Log.e("IapRequestHelper", String.valueOf(exp.getMessage()));
				}
			}
			else
				Log.e("IapRequestHelper", "intent is null");
		}
	}

	/**
	 * Adds 0.5 before the int cast to round to the nearest pixel. For 10 dp at density 2.75: 27.5
	 * + 0.5 = 28.0, giving 28.
	 */
	public static int dpToPx(Context context, float dpValue)
	{
		final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Writes "(a,b,c)", joined with commas, in the looked-up color only when the view's current
	 * text is non-null and not equal to "". Otherwise the view is left unchanged.
	 */
	public static final void setListText(TextView textview, List list)
	{
		Context context = TEApplication.mContext;
		final int color = ContextCompatHelper.getColor(2131034323, null);
		int mode = TipsAdapterHelper.mode;
		if (textview.getText() != null && (textview.getText() == null || !textview.getText().equals("")))
			TipsAdapterHelper.setColoredText(textview, "(" + TipsAdapterHelper.join(",", list) + ")", color, false, null);
	}

	/**
	 * Reads the metrics of the window manager's default display. A new two-element array is
	 * allocated on each call, so callers may keep or modify it.
	 */
	public static int[] getScreenSize(Context context)
	{
		WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");
		int[] a = new int[2];
		DisplayMetrics dm = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(dm);
		a[0] = dm.widthPixels;
		a[1] = dm.heightPixels;
		return a; //dm.widthPixels, dm.heightPixels
	}

	/**
	 * The valid range is 0 to size - 1. A negative index is reported before size is examined. A
	 * non-negative index with a negative size throws IllegalArgumentException instead. For (5, 5)
	 * the message is "index (5) must be less than size (5)".
	 */
	public static void checkElementIndex(int index, int size)
	{
		if (index < 0 || index >= size)
		{
			String str;
			if (index < 0)
				str = AppUtils.Companion.formatTemplate("%s (%s) must not be negative", "index", index);
			else if (size < 0)
				throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
			else
				str = AppUtils.Companion.formatTemplate("%s (%s) must be less than size (%s)", "index", index, size);
			throw new IndexOutOfBoundsException(str);
		}
	}

	/**
	 * Accepts 0 <= start <= end <= size. The message describes the first problem found: start
	 * outside [0, size], then end outside it, otherwise the order. For (4, 2, 5), both indexes are
	 * in range, so the message is "end index (2) must not be less than start index (4)".
	 */
	public static void checkPositionIndexes(int startPosition, int endPosition, int size)
	{
		if (startPosition < 0 || endPosition < startPosition || endPosition > size)
			throw new IndexOutOfBoundsException(((startPosition < 0) || (startPosition > size))
					? badPositionIndex(startPosition, size, "start index")
					: ((endPosition < 0) || (endPosition > size))
					? badPositionIndex(endPosition, size, "end index")
					: AppUtils.Companion.formatTemplate("end index (%s) must not be less than start index (%s)", new Object[]{endPosition, startPosition}));
	}

	/**
	 * Builds the message without throwing, except for a negative size, which the caller's bounds
	 * test cannot rule out.
	 */
	public static String badPositionIndex(int index, int size, String desc)
	{
		if (index < 0)
			return AppUtils.Companion.formatTemplate("%s (%s) must not be negative", desc, index);
		if (size < 0)
			throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
		return AppUtils.Companion.formatTemplate("%s (%s) must not be greater than size (%s)", desc, index, size);
	}

	/**
	 * Builds a fresh drawable on each call, so views never share mutable background state. The
	 * corner is 8 dp and the stroke 1 dp, both converted with the app's display metrics. Selected
	 * gives a translucent blue fill (alpha 0x33) with an opaque blue stroke. Unselected gives a
	 * transparent fill with a grey stroke.
	 */
	public static void applyRoundedBackground(View view, boolean isSelected)
	{
		int mCircleStrokeColor = Color.argb(0x33, 0, 0, 0xFF);

		GradientDrawable drawable = new GradientDrawable();
		Context context = TEApplication.mContext;
		drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getAppContext().getResources().getDisplayMetrics()));
		drawable.setColor(isSelected ? mCircleStrokeColor : Color.TRANSPARENT);
		drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, getAppContext().getResources().getDisplayMetrics()),
				isSelected ? 0xFF0000FF : 0xFF888888);
		view.setBackground(drawable);
	}

	public static ColorStateList createTextColorStateList(Context context, int fontColor, boolean isDarkMode)
	{
		// ColorStateList uses the first state set that matches, so disabled comes first, then
		// enabled-unselected, then enabled-selected. Only the selected state uses fontColor.
		int[][] states = new int[][]{new int[]{-android.R.attr.state_enabled},
				new int[]{android.R.attr.state_enabled, -android.R.attr.state_selected},
				new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}};
		int defaultFontColor = ViewHelper.getThemeColor(context, android.R.attr.textColorPrimaryDisableOnly);
		int activatedFontColor = ViewHelper.getThemeColor(context, android.R.attr.textColorPrimary);
		// white on dark colors, black on light ones (by perceived luminance)
		if (isDarkMode)
			fontColor = fontColor == Color.TRANSPARENT ? Color.BLACK
					: (1 - (Color.red(fontColor) * 0.299 + Color.green(fontColor) * 0.587 + Color.blue(fontColor) * 0.114) / 255 >= 0.5
					? Color.WHITE : Color.BLACK);
		int[] colors = new int[]{defaultFontColor, activatedFontColor, fontColor};
		return new ColorStateList(states, colors);
	}

	/**
	 * The mask is a solid oval, because both gradient stops are the same color. The content layer
	 * holds that oval only under state_selected, so the resting shape shows only while the view is
	 * selected, while the ripple stays clipped to the oval.
	 */
	public static RippleDrawable createRippleDrawable(int color)
	{
		GradientDrawable maskDrawable = new GradientDrawable();
		maskDrawable.setShape(GradientDrawable.OVAL);
		maskDrawable.setColors(new int[]{color, color});
		ColorStateList colorStateList = ColorStateList.valueOf(color);
		StateListDrawable rippleStateDrawable = new StateListDrawable();
		rippleStateDrawable.addState(new int[]{android.R.attr.state_selected}, maskDrawable);
		return new RippleDrawable(colorStateList, rippleStateDrawable, maskDrawable);
	}

	/**
	 * Synchronized so concurrent first calls create a single instance. Later calls ignore their
	 * context. Device-protected storage makes the file readable before the user unlocks the
	 * device.
	 */
	public static synchronized SharedPreferences getPrefs(Context context)
	{
		if (prefs == null)
			prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", Context.MODE_PRIVATE);
		return prefs;
	}

	/**
	 * Splits the low 32 bits of value into A, R, G and B bytes and repacks them. 0xFF336699L
	 * yields the int 0xFF336699, and any higher bits of the long are discarded by the shifts and
	 * masks.
	 */
	public static final int packArgb(long value)
	{
		return (RangeUtils.coerceIn((int) ((value >> 24) & 255), 0, 255) << 24) | (RangeUtils.coerceIn((int) ((value >> 16) & 255), 0, 255) << 16) |
				(RangeUtils.coerceIn((int) ((value >> 8) & 255), 0, 255) << 8) | RangeUtils.coerceIn((int) (value & 255), 0, 2555);
	}

	/**
	 * A null uri returns null without a dictionary lookup.
	 */
	public static final Entry lookupEntry(LinkItem item)
	{
		String uri = item.uri;
		return uri == null ? null : app.common.util.AppUtils.findDictionaryEntry(uri);
	}

	/** The entry page's Level section: the text of the entry that the model's link names. */
	public static final app.rating.EntryRating lookupEntry(app.model.EntryModel model)
	{
		// The cast requires the model to be a LinkItem at runtime, or a ClassCastException is
		// thrown.
		Entry linked = lookupEntry((LinkItem) model);
		if (linked == null) {
			return null;
		}
		// Only the linked entry's title is copied into the new rating. Its other fields keep their
		// defaults.
		app.rating.EntryRating rating = new app.rating.EntryRating();
		rating.text = linked.title;
		return rating;
	}

	/**
	 * Combines today's date from the default calendar with the picker's hour and minute. The
	 * GregorianCalendar constructor leaves seconds and milliseconds at zero.
	 */
	public static final GregorianCalendar toCalendar(TimePicker timePicker)
	{
		Calendar calendar = Calendar.getInstance();
		return new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH), timePicker.getHour(), timePicker.getMinute());
	}

	/**
	 * Null text counts as 0. The length is measured after TextCleaner.stripWhitespace has run.
	 */
	public static final int textLength(TextItem item)
	{
		String data = item.text;
		return TextCleaner.stripWhitespace(data != null ? data : "").length();
	}

	/**
	 * Compares only the calendar year of now and of utcMillis. The same year gives the short
	 * month-day form, and any other year gives the form with the year.
	 */
	public static String formatDate(long utcMillis)
	{
		Calendar now = F_2.e();
		Calendar date = F_2.f(null);
		date.setTimeInMillis(utcMillis);
		if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR))
			return formatMonthDay(utcMillis, Locale.getDefault());
		else
			return formatFullDate(utcMillis, Locale.getDefault());
	}

	/**
	 * The formatter is pinned to UTC, so a UTC-midnight timestamp prints as its own day in every
	 * device time zone. formatFullDate below works the same way with the year added.
	 */
	public static String formatMonthDay(long utcMillis, Locale locale)
	{
		AtomicReference timeSource = F_2.a;
		DateFormat format = DateFormat.getInstanceForSkeleton("MMMd", locale);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(new Date(utcMillis));
	}

	public static String formatFullDate(long utcMillis, Locale locale)
	{
		AtomicReference timeSource = F_2.a;
		DateFormat format = DateFormat.getInstanceForSkeleton("yMMMd", locale);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(new Date(utcMillis));
	}

	/**
	 * Passes 1 as the button selector, which getActionButton converts to an array index through
	 * EnumUnboxing.ordinal.
	 */
	public static final void setActionButtonEnabled(DialogState dialog, boolean enabled)
	{
		getActionButton(dialog, 1).setEnabled(enabled);
	}

	/**
	 * A missing buttons layout, a missing button array or a null slot all end in the same
	 * IllegalStateException. An ordinal past the array's end throws ArrayIndexOutOfBoundsException
	 * instead.
	 */
	public static final DialogActionButton getActionButton(DialogState dialog, int which)
	{
		DialogActionButtonLayout buttonsLayout = dialog.view.getButtonsLayout();
		if (buttonsLayout != null)
		{
			DialogActionButton[] actionButtons = buttonsLayout.getActionButtons();
			if (actionButtons != null)
			{
				DialogActionButton button = actionButtons[EnumUnboxing.ordinal(which)];
				if (button != null)
				{
					return button;
				}
			}
		}
		throw new IllegalStateException("The dialog does not have an attached buttons layout.");
	}

	/**
	 * True only when the layout exists and its visible-button array is present and non-empty.
	 * Every other case gives false.
	 */
	public static final boolean hasActionButtons(DialogState dialogState)
	{
		DialogActionButtonLayout buttonsLayout = dialogState.view.getButtonsLayout();
		boolean z = false;
		if (buttonsLayout != null)
		{
			DialogActionButton[] visibleButtons = buttonsLayout.getVisibleButtons();
			if (visibleButtons != null)
			{
				z = !(visibleButtons.length == 0);
			}
		}
		return z;
	}

	/**
	 * Ids at or below 0xFFFFFF are returned as decimal with no lookup. Larger ids resolve to the
	 * "package:type/entry" name, falling back to decimal when the resource is not found.
	 */
	public static String getResourceNameOrId(Context context, int id)
	{
		if (id > 0xFFFFFF)
		{
			try
			{
				String resourceName = context.getResources().getResourceName(id);
				return resourceName;
			}
			catch (Resources.NotFoundException unused)
			{
				return String.valueOf(id);
			}
		}
		return String.valueOf(id);
	}

	/**
	 * The end record is at least 22 bytes and may be followed by a comment of up to 0xFFFF bytes.
	 * The scan therefore steps back one byte at a time from length - 22 across at most 64 KB,
	 * floored at offset 0. For a 100-byte file it checks offsets 78 down to 0.
	 */
	public static CentralDirectory findZipEndRecord(RandomAccessFile raf) throws IOException
	{
		long scanOffset = raf.length() - 22;
		if (scanOffset < 0)
			throw new ZipException("File too short to be a zip file: " + raf.length());

		long stopOffset = scanOffset - 0x10000;
		if (stopOffset < 0)
			stopOffset = 0;
		// RandomAccessFile.readInt reads big-endian and zip fields are little-endian, so the
		// signature is byte-reversed once here instead of on every read.
		final int endSignature = Integer.reverseBytes(101010256); //ZipFile.ENDSIG

		while (true)
		{
			raf.seek(scanOffset);
			if (raf.readInt() == endSignature)
				break;

			scanOffset--;
			if (scanOffset < stopOffset)
				throw new ZipException("End Of Central Directory signature not found");
		}

		// Read the End Of Central Directory. ENDHDR includes the signature bytes,
		// which we've already read.
		// Pull out the information we need.
		raf.skipBytes(2); // diskNumber
		// The signature has already been consumed. Skipping four 2-byte fields reaches the central
		// directory's size, then its offset. Each is byte-reversed and masked to an unsigned long,
		// so values of 2^31 or more stay positive.
		raf.skipBytes(2); // diskWithCentralDir
		raf.skipBytes(2); // numEntries
		raf.skipBytes(2); // totalNumEntries
		CentralDirectory endRecord = new CentralDirectory();
		endRecord.size = 0x00000000ffffffffL & Integer.reverseBytes(raf.readInt());
		endRecord.offset = 0x00000000ffffffffL & Integer.reverseBytes(raf.readInt());
		return endRecord;
	}

	/**
	 * Subclasses turn the result code and data intent into a result object, and build the launch
	 * intent for a payload.
	 */
	public abstract Object onActivityResult(int i, Intent data);

	public abstract Intent buildIntent(Context context, Object payload);

	/**
	 * Empty by default, like onStop, so subclasses override only the hooks they need.
	 */
	@Override
	public void onStart()
	{

	}

	@Override
	public void onStop()
	{

	}

	/**
	 * Returns null unless a subclass overrides it, so callers must handle a null result.
	 */
	public SynchronousResult createHelper(Context context, Object payload)
	{
		return null;
	}

}
