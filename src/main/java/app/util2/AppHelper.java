/*
 * Static Android helpers sit alongside a small abstract base whose subclasses supply views,
 * intents, activity results and a reactive subscribe step. Dates are rendered in UTC, and
 * formatDate picks the month-day or month-day-year form by comparing years. Parent-activity
 * lookups all go through getParentActivityName, which reads the manifest. Raw-resource copying
 * runs copyRawResource, then copyStreamToFile, then closeQuietly. Error handling runs
 * subscribeSafely, then performSubscribe, then rethrowIfFatal, and addSuppressedSafely falls back
 * to reflection plus sneakyThrow. The only shared mutable state is the SharedPreferences instance
 * that getPrefs fills once under the class lock.
 */
package app.util2;

import encoder.QrByteMatrix;

import runnables.NoopRunnable;

import app.lifecycle.StartStopListener;

import lazy.Lazy;

import collections.AnalyticsEventSender;
import collections.EmptySet;

import navigation.NavController;
import navigation.ViewNavigation;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.icu.text.DateFormat;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import app.db2.DbConfig;
import app.sequence.FilteringIterator;
import app.sequence.ComposedSequence;
import app.sequence.MappedSequence;
import app.sequence.CursorMapper;
import app.sequence.Sequence;
import app.sequence.SequenceKt;
import app.style.BorderStyle;
import app.style.Side;
import app.tasks.MainThreadHelper;
import app.ui.base.BaseActivity;
import app.util.AppUtils;

import com.afollestad.materialdialogs.internal.main.DialogLayout;
import com.google.android.gms.internal.play_billing.U_2;
import com.google.android.material.datepicker.F_2;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.support.api.client.Status;
import com.ou.wc.app.ate.TEApplication;

import compat.ActivityViews;

import dictionary.BookDao;

import encoding.HexEncoder;

import errors.IllegalStateThrower;

import dialogs.DialogUtils;

import operators.BufferedFlowable;

import platform.SdkVersion;

import qrcode.PixelMatrix;
import qrcode.PixelType;

import reactive.BufferConfig;
import org.reactivestreams.Subscriber;

import reflect.ReflectThrowable;

import result.SynchronousResult;

import schedulers.Scheduler;

import strings.StringBuilderUtil;

import text.TextStyler;

import resources.ColorResolver;

import kotlin.jvm.internal.Intrinsics;

import alrevik.AlreVik;
import alrevik.OwnedPurchasesCallback;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses must provide findChildView, createIntentFor, parseActivityResult, hasActiveSession
 * and performSubscribe; the StartStopListener callbacks below are empty, so start and stop events
 * do nothing unless a subclass overrides them.
 */
public abstract class AppHelper
		implements StartStopListener
{
  public static transient boolean[] flags;
  public static ProgressDialog progressDialog;
  
	@Override 
	public void onStart() {
	}
	
	@Override 
	public void onStop() {
	}
	
  public abstract View findChildView(int id);

  public abstract Intent createIntentFor(Context context, Object input);   
  
  
  /**
   * Stays null until the first getPrefs call and is then reused for the life of the process,
   * whatever context later callers pass.
   */
  public static SharedPreferences sharedPrefs;
  
  /**
   * The ICU skeleton "MMMd" lets the locale choose field order and punctuation, for example "Jan
   * 5" for an English US locale; forcing UTC keeps a timestamp at UTC midnight on its own calendar
   * day on every device zone.
   */
  public static String formatMonthDay(long timestamp, Locale locale) {
    AtomicReference timeSource = F_2.a;
    DateFormat fmt = DateFormat.getInstanceForSkeleton("MMMd", locale);
    fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
    return fmt.format(new Date(timestamp));
  }
  
  /**
   * Returns null when the caller declares no parent. If the parent has no parent of its own, the
   * result is a launcher-style main intent for it; otherwise it is a plain explicit intent. A
   * NameNotFoundException from either lookup reaches the caller.
   */
  public static Intent getParentIntentForComponent(Context context, ComponentName caller) 
  		throws PackageManager.NameNotFoundException {
    String parentActivity = getParentActivityName(context, caller);
    if (parentActivity == null) {
      return null;
    }

    // The parent is assumed to live in the caller's package, since only the class name comes from
    // the manifest.
    ComponentName target = new ComponentName(caller.getPackageName(), parentActivity);
    String grandparent = getParentActivityName(context, target);
    if (grandparent == null) {
      return Intent.makeMainActivity(target);
    }
    return new Intent().setComponent(target);
  }
  
  
  /**
   * The platform answer from getParentActivityIntent wins; the manifest lookup is only a fallback.
   * A caller component that cannot be found becomes an IllegalArgumentException, but a missing
   * parent component is only logged and yields null.
   */
  public static Intent getNavUpIntent(AppCompatActivity activity) {
    Intent parent = activity.getParentActivityIntent();
    if (parent != null) {
      return parent;
    }
    String parentActivity;
		try {
			parentActivity = getParentActivityName(activity, activity.getComponentName());
		} 
		catch (PackageManager.NameNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
    if (parentActivity == null) {
      return null;
    }
    ComponentName target = new ComponentName(activity, parentActivity);
    try {
      // The second lookup asks whether the parent has its own parent, which decides between a
      // main-activity intent and a plain component intent, the same rule
      // getParentIntentForComponent uses.
      String grandparentActivity =
          getParentActivityName(
              activity,
              new ComponentName(activity, parentActivity));
      if (grandparentActivity == null) {
        return Intent.makeMainActivity(target);
      }
      return new Intent().setComponent(target);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivity
          + "' in manifest");
      return null;
    }
  }
  
  /**
   * The query flags differ only by whether the device runs API 29 or higher. The manifest
   * parentActivityName attribute takes precedence over the support meta-data key. A value starting
   * with a dot is expanded with the context's package, so ".Settings" in package "app.demo"
   * becomes "app.demo.Settings".
   */
  public static String getParentActivityName(Context context, ComponentName componentName) 
  		throws PackageManager.NameNotFoundException {
    PackageManager pm = context.getPackageManager();
    ActivityInfo info = pm.getActivityInfo(componentName,
        Build.VERSION.SDK_INT >= 29
            ? 269222528
            : 787072);
    if (info.parentActivityName != null) {
      return info.parentActivityName;
    }
    if (info.metaData == null) {
      return null;
    }
    String parentActivity = info.metaData.getString("android.support.PARENT_ACTIVITY");
    if (parentActivity == null) {
      return null;
    }
    // An empty meta-data string would make charAt(0) throw here, because only null is handled
    // above.
    if (parentActivity.charAt(0) == '.') {
      parentActivity = context.getPackageName() + parentActivity;
    }
    return parentActivity;
  }
 
  /**
   * Each of these three getters casts a static field of the named class to Lazy and returns its
   * value; a field holding anything else fails the cast with ClassCastException.
   */
  public static BookDao getCachedRepository() {
    Lazy cachedRepository = (Lazy) BookDao.lock;
    return (BookDao) cachedRepository.getValue();
  }
  
  public static MainThreadHelper getMainStore() {
    Lazy mainStore = (Lazy) MainThreadHelper.lock;
    return (MainThreadHelper) mainStore.getValue();
  }
  
  public static DbConfig getSystemStore() {
    Lazy systemStore = (Lazy) DbConfig.lazyValue;
    return (DbConfig) systemStore.getValue();
  }
  
	/**
	 * Names follow ".font<pid>-<tid>-<n>" in the cache directory, so pid 1234 and tid 1240 give
	 * ".font1234-1240-0" first. createNewFile fails when the name already exists, which gives
	 * concurrent threads distinct files. Indexes 0 to 99 are tried, and an IOException simply
	 * moves on to the next index. The result is null when there is no cache directory or all 100
	 * names are taken.
	 */
	public static File createTempFontFile(Context context) {
		File file1;
		File file = context.getCacheDir();
		if (file == null) {
			file1 = null;
			return file1;
		}
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(".font");
		stringBuilder.append(android.os.Process.myPid());
		stringBuilder.append("-");
		stringBuilder.append(android.os.Process.myTid());
		stringBuilder.append("-");
		String prefix = stringBuilder.toString();
		int i = 0;
		while (i < 100) {
			try {
				File file2 = new File(file, prefix + i);
				if (file2.createNewFile()) {
					return file2;
				}
			}
			catch (IOException e) {
			}
			++i; 
		}
		file1 = null;
		return file1;
	}
	
	/**
	 * Works the same way as formatMonthDay, but the "yMMMd" skeleton adds the year, again in UTC.
	 */
	public static String formatMonthDayYear(long timestamp, Locale locale) {
		AtomicReference timeSource = F_2.a;
		DateFormat fmt = DateFormat.getInstanceForSkeleton("yMMMd", locale);
		fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		return fmt.format(new Date(timestamp));
	}
  
	/**
	 * Map a file to a {@link java.nio.MappedByteBuffer} file buffer
	 * 
	 * @param context the Context
	 * @param uri the <code>Uri</code> to open and map
	 * @return MappedByteBuffer the file buffer
	 */
	public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
    // Both the descriptor and the stream are closed on return. A mapping stays valid after its
    // channel is closed, so the returned buffer remains usable.
    try (ParcelFileDescriptor fd =
        context.getContentResolver().openFileDescriptor(uri, "r", null)) {
      // A null descriptor from the resolver and any IOException, including FileNotFoundException
      // for an unknown uri, both end in a null result rather than an exception.
      if (fd == null) {
        return null;
      }
      try (FileInputStream inputStream = new FileInputStream(fd.getFileDescriptor())) {
        FileChannel channel = inputStream.getChannel();
        long size = channel.size();
        // The whole file is mapped read-only, from offset 0 to the size the channel reports at
        // this moment.
        return channel.map(FileChannel.MapMode.READ_ONLY, /* offset= */ 0, size);
      }
    } catch (IOException ex) {
      // do nothing
    }
    return null;
  }

  
  /**
   * Queries the purchases the user owns for the given price type.
   */
  public static final void queryOwnedPurchases(IapClient paramIapClient, int paramInt,
      AlreVik paramAlreVik) {
    Log.i("IapRequestHelper", "call obtainOwnedPurchases");
    // A null client fails here with a NullPointerException before any request is built.
    Intrinsics.checkNotNull(paramIapClient);
    OwnedPurchasesReq req = new OwnedPurchasesReq();
    req.setPriceType(paramInt);
    // No continuation token is set, so the query does not resume from an earlier partial result.
    req.setContinuationToken(null);
    // Success and failure each get their own callback instance wrapping the same AlreVik.
    paramIapClient.obtainOwnedPurchases(req)
        .addOnSuccessListener(
            new OwnedPurchasesCallback(paramAlreVik))
        .addOnFailureListener(
            new OwnedPurchasesCallback(paramAlreVik));
  }

  /**
   * info is dereferenced only when activity is non-null, so a null info with a null activity
   * returns quietly.
   */
  public static void walkViewParents(InputConnection activity, EditorInfo info, TextView child) {
	  // Walks up the parent chain without acting on the parents
	  if (activity != null && info.hintText == null) {
	      for (ViewParent v = child.getParent(); v instanceof View; v = v
	              .getParent()) {
	      }
	  }
  }
  
  /**
   * Maps each of the three BorderStyle values to a drawable resource id; any other style leaves bg
   * null, which becomes 0, and setBackgroundResource(0) removes the background.
   */
  public static void setBorderBackground(FrameLayout frameLayout, BorderStyle sourceStyle) {
  	Integer bg = null;
  	switch (Side.Left) {
  	case Left: 
	  	switch (sourceStyle) {
	  		case Border:
					bg = 2131165327; break;
	  		case Border_plus:
					bg = 2131165329; break;
	  		case Border_plus_x:
					bg = 2131165331; 		break;
	  		default:
	  			break;
			}
	  	break;
  	case Right:
  		switch (sourceStyle) {
  		case Border:
  			bg = 2131165328; break;
  		case Border_plus:
  			bg = 2131165330; break;
  		case Border_plus_x:
  			bg = 2131165332;
  			break;
  		default:
  			break;
  		}
  		break;
  	default:
  		throw new IllegalStateThrower(3);
  	}
  	frameLayout.setBackgroundResource(bg == null ? 0 : bg);
	}
  
  
  /**
   * Three result shapes are possible. No arguments give EmptySet.INSTANCE, and one argument gives
   * an unmodifiable singleton. More arguments give a LinkedHashSet presized through mapCapacity,
   * which keeps first-seen order and drops repeats, so setOf("a", "b", "a") yields [a, b].
   */
  public static Set setOf(Object... paramVarArgs) {
    if (paramVarArgs.length != 0) {
      if (paramVarArgs.length != 1) {
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>(
            AnalyticsEventSender.mapCapacity(paramVarArgs.length));
        for (Object element : paramVarArgs) {
          linkedHashSet.add(element);
        }

        return linkedHashSet;
      }

      Set<Object> set2 = Collections.singleton(paramVarArgs[0]);
      return set2;
    }

    Set set1 = EmptySet.INSTANCE;

    return set1;
  }

  
  public abstract boolean hasActiveSession();

  
  /**
   * Called by subscribeSafely, which handles whatever this throws.
   */
  public abstract void performSubscribe(Subscriber subscriber);

  
  public static void showMessage(Activity activity, final String message) {
    final Activity finalActivity = activity;

    android.support.v4.media.session.a_2.w0(new U_2(finalActivity, 11, message));
  }
  
  /**
   * Resolves the string through the activity's resources, so an unknown id throws before
   * showMessage runs.
   */
  public static void showMessageRes(AppCompatActivity activity, int res) {
	  showMessage(activity, activity.getString(res));
  }

  
  /**
   * start the activity for resolution
   *
   * @param activity Activity
   * @param status   Status
   * @param requestCode request code
   */
  public static final void startResolution(
      Activity activity, 
      Status status,
      int requestCode){

    // A null status is logged and ignored. Only a status that reports a resolution starts an
    // activity; a SendIntentException is logged and not rethrown, so the caller gets no signal of
    // failure.
    if (status == null) {
      Log.e("IapRequestHelper", "status is null");
      return;
    }
    if (status.hasResolution()) {
      try {
        status.startResolutionForResult(
            activity,
            requestCode);
      } catch (IntentSender.SendIntentException exp) {
        Log.e("IapRequestHelper", String.valueOf(exp.getMessage()));
      }
    } else {
      Log.e("IapRequestHelper", "intent is null");
    }
  }
  
  
  // Rethrows errors that must never be swallowed
  public static void rethrowIfFatal(Throwable throwable) {
	    // VirtualMachineError covers OutOfMemoryError and StackOverflowError. Every other
	    // throwable returns normally, so the caller continues with its own handling.
	    if (throwable instanceof VirtualMachineError) {
	        throw (VirtualMachineError) throwable;
	    }
	    if (throwable instanceof ThreadDeath) {
	        throw (ThreadDeath) throwable;
	    }
	    if (throwable instanceof LinkageError) {
	        throw (LinkageError) throwable;
	    }
	}
  
  /** Converts a square QR byte matrix into a pixel matrix. **/
  public static  final PixelMatrix toBitMatrix(QrByteMatrix paramMatrix) {
    int i = paramMatrix.height;
    int j = paramMatrix.width;
    // Only square input is accepted; a 21 by 25 matrix throws IllegalStateException before any
    // output is allocated.
    if (j != i) {
      throw new IllegalStateException("Non-square qr byte matrix");
    }
    PixelMatrix bitMatrix = new PixelMatrix(j);

    for (int row = 0; row < j; row++) {
      for (int column = 0; column < j; column++) {
        // Only a byte equal to exactly 1 becomes a dark pixel; 0 and every other value become
        // light.
        bitMatrix.set(row, column,
            paramMatrix.get(row, column) == 1 ? PixelType.DarkPixel : PixelType.LightPixel);
      }
    }
    return bitMatrix;
  }

  /**
   * When after is true, the fill is blue with alpha 51 (0.2 times 255) and the stroke is blue;
   * otherwise the fill is fully transparent and the stroke is gray. The 8 dp radius and 1 dp
   * stroke are converted with the application context's display metrics, so getAppContext throws
   * if that context is unset.
   */
  public static void applyOutlineStyle(View v, boolean after) {
      int alphaColor = (after) ? Color.argb((int) (0.2f * 255), 0, 0, 255) : Color.argb(0, 0,0, 0);
      GradientDrawable shapeDrawable = new GradientDrawable();
      Context appContext = TEApplication.mContext;
      shapeDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getAppContext().getResources().getDisplayMetrics()));
      shapeDrawable.setColor(alphaColor);
      shapeDrawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getAppContext().getResources().getDisplayMetrics()),
                                            (after) ? Color.BLUE : Color.GRAY);
      v.setBackground(shapeDrawable);
  }
  
  public abstract Object parseActivityResult(int resultCode, Intent data);
  
  
  /**
   * Default yields null; subclasses may override it to supply options.
   */
  public SynchronousResult createDefaultOptions(Context context, Object model) {
    return null;
  }

  /**
   * Pairs come out in HashMap iteration order, which is neither sorted nor insertion order. The
   * flag i suppresses the comma before the first pair. Values are quoted, while a null value is
   * written bare, giving for example {"a":"1","b":null}, and an empty map gives {}. A key or value
   * that is not a String throws ClassCastException.
   */
  public static void appendJsonObject(StringBuilder paramStringBuilder, HashMap paramHashMap) {
		paramStringBuilder.append("{");
		Iterator localIterator = paramHashMap.keySet().iterator();
		int i = 1;
		while (true) {
		  if (!localIterator.hasNext()) {
		    paramStringBuilder.append("}");
		    return;
		  }
		  String str1 = (String) localIterator.next();
		  String str2 = (String) paramHashMap.get(str1);
		  if (i != 0) {
		    i = 0;
		  } else {
		    paramStringBuilder.append(",");
		  }
		  paramStringBuilder.append("\"");
		  paramStringBuilder.append(str1);
		  paramStringBuilder.append("\":");
		  if (str2 == null) {
		    paramStringBuilder.append("null");
		  } else {
		    paramStringBuilder.append("\"");
		    paramStringBuilder.append(str2);
		    paramStringBuilder.append("\"");
		  }
		}
	} 
  
  public static String formatTemplate(String paramString, Object... paramArrayOfObject)
	{
	  // Presizes the builder at 16 extra chars per argument to limit regrowth.
	  StringBuilder localStringBuilder =
	      new StringBuilder(paramString.length() + paramArrayOfObject.length * 16);
	
	  int templateStart = 0;
	  int i = 0;
	
	  // Each argument fills the next "%s" in turn. For "%s of %s" with 1, 2 and 3, the first match
	  // at 0 takes 1 and the next search from 2 finds 6 and takes 2. The search from 8 finds
	  // nothing, so the loop stops with i at 2, and the result is "1 of 2 [3]".
	  while (i < paramArrayOfObject.length) {
	    int placeholderStart = paramString.indexOf("%s", templateStart);
	    if (placeholderStart == -1) {
	      break;
	    }
	    localStringBuilder.append(paramString, templateStart, placeholderStart);
	    localStringBuilder.append(lenientToString(paramArrayOfObject[i]));
	    templateStart = placeholderStart + 2;
	    i++;
	  }
	
	  // The rest of the template is copied as-is, so surplus placeholders stay literal: "%s-%s"
	  // with only "x" gives "x-%s".
	  localStringBuilder.append(paramString, templateStart, paramString.length());
	  // Arguments without a placeholder are appended in square brackets
	  if (i < paramArrayOfObject.length) {
	    String str = " [";
	    for (; i < paramArrayOfObject.length; i++) {
	      localStringBuilder.append(str);
	      localStringBuilder.append(lenientToString(paramArrayOfObject[i]));
	      str = ", ";
	    }
	    localStringBuilder.append(']');
	  }
	
	  return localStringBuilder.toString();
	}
  
  /**
   * Only Exception is caught, so an Error thrown from toString still propagates. A failing
   * toString is logged as a warning and replaced by "<ClassName@hexIdentityHash threw
   * ExceptionClassName>".
   */
  public static String lenientToString(Object o) {
	    if (o == null) {
	      return "null";
	    }
	    try {
	      return o.toString();
	    } catch (Exception e) {
	      String objectToString =
	          o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
	      Logger logger = Logger.getLogger("com.google.common.base.Strings");
	      logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
	          "Exception during lenientFormat for " + objectToString, e);
	      return "<" + objectToString + " threw " + e.getClass().getName() + ">";
	    }
	}
  
  
  /**
   * The year of the Calendar from F_2.e() is compared with a second Calendar set to the timestamp.
   * Equal years give the short month-day form, and any other year gives the form with the year,
   * both in the default locale.
   */
  public static String formatDate(long paramLong)
  {
    Calendar localCalendar1 = F_2.e(); 
    Calendar localCalendar2 = F_2.f(null);
    localCalendar2.setTimeInMillis(paramLong);
    if (localCalendar1.get(Calendar.YEAR) == localCalendar2.get(Calendar.YEAR)) {
      return formatMonthDay(paramLong, Locale.getDefault());
    }
    return formatMonthDayYear(paramLong, Locale.getDefault());
  }

  public static void postNoop() {
	  android.support.v4.media.session.a_2.w0(new NoopRunnable(3));
  }
  
  /**
   * ColorStateList takes the first spec that matches, so the disabled entry must come first. A
   * negative attribute means that state must be absent.
   */
  public static ColorStateList createTextColorStateList(Context context, int accentColor, boolean darkTheme) {
	    // Define the color states
	    int[][] states = new int[][]{
	            new int[]{-android.R.attr.state_enabled},
	            new int[]{android.R.attr.state_enabled, -android.R.attr.state_selected},
	            new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}
	    };

	    int disabledColor = AppUtils.getThemeColor(context, android.R.attr.textColorPrimaryDisableOnly);
	    int primaryColor = AppUtils.getThemeColor(context, android.R.attr.textColorPrimary);
	    int selectedColor = accentColor;
	    if (darkTheme) {
	    	if(accentColor != 0) {
	    		// Perceived luma weights the red, green and blue channels by 0.299, 0.587 and
	    		// 0.114 and divides by 255; alpha is ignored. Accent 0xFF2196F3 gives (0.299×33 +
	    		// 0.587×150 + 0.114×243)/255 ≈ 0.493, and since 1 − 0.493 ≥ 0.5 the selected color
	    		// becomes white.
	    		double luma = (0.299 * ((accentColor >> 16) &0xff) 
	    				+ 0.587 * ((accentColor >> 8) &0xFF) 
	    				+ 0.114 * (accentColor & 0xFF))/ 0xff;
	    		selectedColor = (1- luma >= 0.5) ? 0xFFFFFFFF: 0xFF000000;
	    	}
	    	else {
	    		// A zero accent on a dark theme falls back to opaque black; on a light theme the
	    		// accent is used unchanged, even when it is 0.
	    		selectedColor = 0xFF000000;
	    	}
	    }
	    

	    // Define the colors for each state
	    int[] colors = new int[]{
	            disabledColor, // Disabled color
	            primaryColor, // Normal color
	            selectedColor // Selected color
	    };

	    return new ColorStateList(states, colors) ;
	 }
  
  /**
   * The two equal gradient colors make a solid oval. The state list shows that oval only while the
   * view is selected, and the same oval doubles as the ripple mask, so the ripple in activeColor
   * is clipped to it.
   */
  public static RippleDrawable createRippleDrawable(final int activeColor) {
	   GradientDrawable oval = new GradientDrawable();
	    oval.setShape(GradientDrawable.OVAL);
	    oval.setColors(new int [] {activeColor, activeColor});
	    ColorStateList resultColors = ColorStateList.valueOf(activeColor);
	
	    StateListDrawable stateListDrawable = new StateListDrawable();
	    stateListDrawable.addState(new int[]{android.R.attr.state_selected}, oval);
	    // Pass the stateListDrawable to the RippleDrawable
	    RippleDrawable rippleDrawable = new RippleDrawable(resultColors, stateListDrawable, oval);
	
	    return rippleDrawable;
	}
  
  /**
   * The raw stream is closed in finally even when copying fails. A Resources.NotFoundException
   * from openRawResource propagates, and closeQuietly(null) is then a no-op.
   */
  public static boolean copyRawResource(File newFile, Resources resources, int id) {
     InputStream is = null;
      try {
          is = resources.openRawResource(id);
          return copyStreamToFile(is,newFile);
      }
      finally {
          closeQuietly(is);
      }

  }
  
  public static boolean copyStreamToFile(InputStream in, File file) {
	  // StrictMode disk writes are allowed only for this copy; the outer finally restores the
	  // previous thread policy on every path, after the output stream has been closed.
	  android.os.StrictMode.ThreadPolicy oldPolicy = android.os.StrictMode.allowThreadDiskWrites();
	  FileOutputStream os = null;
	  try {
	      try {
	          // Opening with append false truncates any existing file.
	          os = new FileOutputStream(file, false);
	          byte[] buffer = new byte[1024];
	          int len;
	          // Copies in 1 KB chunks until read returns -1. The input stream is left open because
	          // the caller owns it. An IOException is logged and turned into false, and a partly
	          // written file may remain.
	          while ((len = in.read(buffer)) != -1) {
	              os.write(buffer, 0, len);
	          }
	          return true;
	      } catch (IOException e) {
	          Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
	                  + e.getMessage());
	          return false;
	      } finally {
	          closeQuietly(os);
	      }
	  } finally {
	      android.os.StrictMode.setThreadPolicy(oldPolicy);
	  }
	}
  
  /**
   * A null argument is ignored and IOException is swallowed; runtime exceptions from close still
   * propagate.
   */
  public static void closeQuietly(Closeable c) {
	    if (c != null) {
	        try {
	            c.close();
	        } catch (IOException e) {
	            // ignore
	        }
	    }
	}
  
  
  public BufferedFlowable buffer(Scheduler parent) {
    int _bufferSize = BufferConfig.BUFFER_SIZE;
    // BufferConfig.BUFFER_SIZE must be positive; zero or a negative size throws
    // IllegalArgumentException instead of building the flowable.
    if (_bufferSize > 0) {
      return new BufferedFlowable(this, parent, _bufferSize);
    }
    else {
      throw new IllegalArgumentException(ColorResolver.concat(_bufferSize, "bufferSize > 0 required but it was "));
    }
  }
  
  public void subscribeSafely(Subscriber subscriber) {
    try {
      performSubscribe(subscriber);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      // Fatal errors are rethrown before DialogUtils.onError runs, so they are never reported as
      // ordinary errors.
      rethrowIfFatal(e);
      DialogUtils.onError(e);
      // Only a NullPointerException may escape here, so the real cause is attached to one
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
  }
  
  
  public static void addSuppressedSafely(Throwable cause, Throwable ex) {
    // Below API 19 addSuppressed is reached through reflection
    if (ex != cause) {
      Integer sdkVersion = SdkVersion.sdkVersion;
      // A null SdkVersion.sdkVersion takes the direct path. Below API 19 with no reflective method
      // available, nothing is recorded, and reflection failures are rethrown unchecked through
      // sneakyThrow.
      if (sdkVersion != null && sdkVersion.intValue() < 19) {
        Method addSuppressed = ReflectThrowable.addSuppressed;
        if (addSuppressed != null) {
        	try {
				addSuppressed.invoke(cause, ex);
			} catch (IllegalAccessException | InvocationTargetException e) {
				throw sneakyThrow(e);
			}
        }
      } else {
        cause.addSuppressed(ex);
      }
    }
  }

  /**
   * The class lock makes the first initialization happen once across threads. Device-protected
   * storage keeps the "aegis" file readable before the user unlocks the device, and mode 0 keeps
   * the file private to the app.
   */
  public static synchronized SharedPreferences getPrefs(Context context){
    if(sharedPrefs==null){
      Context storageContext = context.createDeviceProtectedStorageContext();
      sharedPrefs = storageContext.getSharedPreferences("aegis", 0);
    }
    return sharedPrefs;
  }
  
  /** Recursively clears listeners, drawables and adapters held by a view tree */
  public static final void recycleView(View currentView) {
    // Adapter views return right after their listeners are cleared, so their background, click and
    // touch listeners and children are left untouched below.
    if (currentView instanceof android.widget.AbsListView) { // Handle AdapterViews
      ((android.widget.AbsListView)currentView).setOnItemSelectedListener(null);
      ((android.widget.AbsListView)currentView).setOnItemClickListener(null);
      ((android.widget.AbsListView)currentView).setOnItemLongClickListener(null);
      ((android.widget.AbsListView)currentView).setAdapter(null);
      return;
    }
    else if (currentView instanceof android.widget.Gallery) {
      ((Gallery)currentView).setOnItemClickListener(null);
      ((Gallery)currentView).setOnItemSelectedListener(null);
      ((Gallery)currentView).setOnItemLongClickListener(null);
      return;
    }
    else if (currentView instanceof android.widget.Spinner) {
      ((Spinner)currentView).setOnItemSelectedListener(null);
      return;
    }
    
    // Handle ImageView based view classes (remove any held drawable)
    else if (currentView instanceof android.widget.ImageButton) {
      ((ImageButton)currentView).setImageDrawable(null);
    }
    else if (currentView instanceof android.widget.ImageView) {
      ((ImageView)currentView).setImageDrawable(null);
    }
    
    else if (currentView instanceof android.widget.SeekBar) {
      ((SeekBar)currentView).setProgressDrawable(null);
      ((SeekBar)currentView).setOnSeekBarChangeListener(null);
    }
    else if (currentView instanceof android.webkit.WebView) {  
      ((WebView)currentView).clearCache(true);
      ((WebView)currentView).clearView();
      ((WebView)currentView).setWebViewClient(null);
      ((WebView)currentView).setWebChromeClient(null);
    }
    
    else if (currentView instanceof android.widget.ToggleButton) {
      ((ToggleButton)currentView).setOnCheckedChangeListener(null);
    }

    // other View classes
    if (currentView.getBackground() != null) {
      // The background's callback is detached before the background is removed, so the drawable no
      // longer points back at this view.
      currentView.getBackground().setCallback(null); // Clear any held references
    } 
    currentView.setBackgroundDrawable(null);
    
    currentView.setOnClickListener(null); // Clear any held references
    currentView.setOnTouchListener(null); // Clear any held references

    // Recursively iterate through our (sub)views
    if (currentView instanceof ViewGroup) {
      ViewGroup currentGroup = (ViewGroup)currentView;
      // Children are cleaned while still attached, and only then removed. The count n is read
      // before the loop, so removal cannot shift the indexes.
      for (int i = 0, n = currentGroup.getChildCount(); i < n; i++) {
        recycleView(((ViewGroup)currentView).getChildAt(i));
      }
      // Remove all (sub)views
      currentGroup.removeAllViews();
    } 
  }

  public static String getResourceStringByHash(Context context, String packageName, String prefix, String value) {
    try {
      // A null value throws NullPointerException here, which the catch below does not handle.
      byte[] bytes = value.getBytes("utf-8");
      // The resource name is the prefix followed by the hex SHA-256 of the value
      String resourceName = prefix + HexEncoder.toHex(MessageDigest.getInstance("SHA-256").digest(bytes));
      if (!TextUtils.isEmpty(resourceName)) {
        // A lookup result of 0 means no string resource with that name exists in packageName,
        // which leads to a null return.
        int identifier = context.getResources().getIdentifier(resourceName, "string", packageName);
        if (identifier != 0) {
          try {
            return context.getResources().getString(identifier);
          } catch (Resources.NotFoundException e) {
            return null;
          }
        }
      }
      return null;
    } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
      Log.e("ResourcesUtils", "getResources exception:" + e.getMessage());
      return null;
    }
  }

  public static final void appendListSuffix(TextView view, List list) {
    Context appContext = TEApplication.mContext;
    int color = ColorResolver.getColor(2131034323, null);
    int style = TextStyler.defaultStyle;
    // Text is appended only when the view's text is non-null and not equal to the empty string.
    // The list is joined with a comma by TextStyler.join, wrapped in parentheses and styled with
    // the resolved color.
    if (view.getText() != null && (view.getText() == null || !view.getText().equals(""))) {
      TextStyler.appendStyled(view, StringBuilderUtil.concat("(", TextStyler.join(",", list), ")"), color, false, null);
    }
  }

  public static final float dpToPx(DialogLayout layout, int dp) {
    Resources resources = layout.getResources();
    // The result is an unrounded float, so 8 dp on a density of 2.0 gives 16.0 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
  }

  public static final NavController findNavControllerInActivity(BaseActivity activity) {
    View view;
    // API 28 and higher go through ActivityViews.requireNavHostView; older versions look the host
    // view up by id and throw IllegalArgumentException when it is absent.
    if (Build.VERSION.SDK_INT >= 28) {
      view = ActivityViews.requireNavHostView(activity);
    } else {
      view = activity.findViewById(2131296609);
      if (view == null) {
        throw new IllegalArgumentException("ID does not reference a View inside this Activity");
      }
    }
    NavController navController = findViewNavController(view);
    // A host view with no controller on itself or any parent throws IllegalStateException rather
    // than returning null.
    if (navController == null) {
      throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131296609");
    }
    return navController;
  }

  /**
   * Does the same parent walk as findViewNavController, but turns a missing controller into
   * IllegalStateException.
   */
  public static final NavController findNavController(View view) {
    NavController navController = findViewNavController(view);
    if (navController == null) {
      throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
    return navController;
  }

  // Walks up the view parents and returns the first NavController found
  public static NavController findViewNavController(View view) {
    // Starts from the view itself, moves outward through GET_PARENT, maps each view with
    // GET_NAV_CONTROLLER and passes the result through the CursorMapper stage. Only the first
    // element the iterator yields is taken, or null when it yields none.
    Sequence parents = SequenceKt.generateSequence(view, ViewNavigation.GET_PARENT);
    ViewNavigation navControllerOf = ViewNavigation.GET_NAV_CONTROLLER;
    MappedSequence controllers = new MappedSequence(parents, navControllerOf, 1);
    CursorMapper notNull = new CursorMapper(0);
    ComposedSequence found = new ComposedSequence(controllers, notNull, 0);
    FilteringIterator iterator = new FilteringIterator(found);
    return (NavController) (!iterator.hasNext() ? null : iterator.next());
  }

  public static Context getAppContext() {
    Context appContext = TEApplication.mContext;
    if (appContext == null) {
      // When the application context is unset, this throws Kotlin's
      // UninitializedPropertyAccessException naming mContext, so the throw null below is never
      // reached.
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
      throw null;
    }
    return appContext;
  }

  /**
   * The unchecked cast is erased at run time, so a checked exception such as
   * InvocationTargetException leaves without being declared. The RuntimeException return type lets
   * callers write throw sneakyThrow(e) to end a branch. The wrapper itself is thrown, not its
   * cause.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
