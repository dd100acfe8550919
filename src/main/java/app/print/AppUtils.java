/*
 * Static helpers used across the print feature. They cover trace sections, building a ParamMap
 * from key/value pairs, turning a compact path string into an android Path, and fixed-decimal
 * formatting. Smaller helpers deal with strings, http URL checks, theme attributes, density
 * scaling and access to shared singletons. The only shared state is the pair of static fields that
 * isTraceEnabled fills by reflection on its first pre-API-29 call. mapToMultiMap turns a Map into
 * d_2 pairs and hands them to toMultiMap, which asks isFlagEnabled how to store each plain value.
 */
package app.print;

import U5.d_2;

import V5.i_2;
import V5.k_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.util.TypedValue;

import com.android.billingclient.api.F_2;
import com.android.billingclient.api.G_2;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.test.TestActivity;

import drawing.ClosePathCommand;

import errors.IllegalStateThrower;

import params.ParamKey;
import params.ParamMap;

import app.text2.g_2;

import app.recording.MyDataDatabase;

import stroke.PathOp;
import stroke.PathPointOp;

import text.RegexUtils;

import ui.ColorResolver;

import app.util2.AppHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public abstract class AppUtils {
    /**
     * Tag value read by reflection and cached together with isTagEnabledMethod; a null method is
     * what makes isTraceEnabled run the lookup again.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;

    public static void beginTrace(String str) {
        // Trace.beginSection rejects names longer than 127 characters, so longer names are cut to
        // their first 127 characters instead of failing.
        Trace.beginSection(str.length() > 127 ? str.substring(0, 127) : str);
    }

    public static String joinValues(ParamKey paramKey, Collection values) {
        Iterable iterable = (Iterable) values;
        // A key with no registered separator is joined with a comma and a space.
        String str = (String) ParamMap.separators.get(paramKey);
        return i_2.d1(iterable, str == null ? ", " : str, null, null, null, 62);
    }

    // Prepends two random alphanumeric characters to the converted value.
    public static final String withRandomPrefix(String str) {
        // Empty input, or a null result from G_2.q, gives null; an empty converted value gives ""
        // with no prefix.
        if (!str.equals("")) {
            String strA = G_2.q(str);
            if (strA != null) {
                if ("".equals(strA)) {
                    return "";
                }
                StringBuffer stringBuffer = new StringBuffer();
                int i = 2;
                while (i > 0) {
                    // nextInt(62) gives 0 to 61, one index per character of the 62-letter
                    // alphabet, so the substring is always a single character; index 0 gives "A"
                    // and 61 gives "9".
                    int iNextInt = new Random().nextInt(62);
                    stringBuffer.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".substring(iNextInt, iNextInt + 1));
                    i--;
                }
                return stringBuffer.toString() + strA;
            }
        }
        return null;
    }

    public static final String toSafeUrl(String str) {
        // Same conversion that withRandomPrefix applies before adding its prefix.
        return G_2.q(str);
    }

    public static final String formatFixedDecimal(int divisor, long microInput) {
        RoundingMode roundingMode = RoundingMode.HALF_UP;
        // Negative amounts and a divisor of zero or less give null, which also prevents a division
        // by zero.
        if (microInput < 0 || divisor <= 0) {
            return null;
        }
        // microInput is read as millionths. With 1990000 and divisor 1 the result is 1.99 at scale
        // 2; with divisor 12 it is 0.1658… rounded HALF_UP to scale 1, giving 0.2.
        BigDecimal bigDecimalDivide = BigDecimal.valueOf(microInput, 6).divide(BigDecimal.valueOf(divisor), divisor == 1 ? 2 : 1, roundingMode);
        // A zero result becomes an unscaled zero so it prints "0". toPlainString keeps a stripped
        // value like 10 from printing as 1E+1, and 2.00 prints as "2".
        return (bigDecimalDivide.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimalDivide.stripTrailingZeros()).toPlainString();
    }

    public static ParamMap toMultiMap(Collection collection) {
        Iterable iterable = (Iterable) collection;
        ParamMap paramMap = new ParamMap();
        for (d_2 pair : (Iterable<d_2>) iterable) {
            String str2 = (String) pair.a;
            // A null key is turned into "" so it goes through the same g_2.F test; when that test
            // is true the key becomes null and the pair is skipped.
            if (str2 == null) {
                str2 = "";
            }
            boolean blank = g_2.F(str2);
            Collection values = null;
            if (blank) {
                str2 = null;
            }
            if (str2 != null) {
                Object obj = pair.b;
                if (obj instanceof Collection) {
                    Collection collection2 = (Collection) obj;
                    // An empty collection adds nothing, and the key is left as it was.
                    if (!collection2.isEmpty()) {
                        values = collection2;
                    }
                    if (values != null) {
                        Iterable iterable2 = (Iterable) values;
                        ArrayList arrayList = new ArrayList<>(k_2.W0(iterable2));
                        for (Object item : iterable2) {
                            arrayList.add(String.valueOf(item));
                        }
                        Collection existing = (Collection) paramMap.get(str2);
                        ArrayList arrayList2 = new ArrayList<>(k_2.W0(arrayList));
                        for (Object item : arrayList) {
                            arrayList2.add(String.valueOf(item));
                        }
                        // Each element is stored as String.valueOf(element), so null elements
                        // become "null". The strings are combined through i_2.i1 with any values
                        // already held for the key.
                        paramMap.setValues(str2, i_2.i1(existing, arrayList2));
                    }
                    continue;
                }
                // A value that is not a Collection is stored through toString(), so a null value
                // throws NullPointerException here.
                String string = obj.toString();
                Map keyTable = ParamMap.keyTable;
                boolean split = isFlagEnabled(new ParamKey(str2));
                if (split) {
                    String string2 = string.toString();
                    // For keys flagged in ParamMap.splitFlags, the string is passed to a_2.b0 and
                    // its result replaces the key's values rather than being combined with them.
                    paramMap.setValues(str2, (Collection) android.support.v4.media.session.a_2.b0(string2));
                    continue;
                }
                if (split) {
                    throw new IllegalStateThrower(3);
                }
                // Unflagged keys combine the single string with the existing values through
                // i_2.j1.
                paramMap.setValues(str2, i_2.j1((Collection) paramMap.get(str2), string.toString()));
            }
        }
        return paramMap;
    }

    public static ParamMap mapToMultiMap(Map map) {
        // Each entry becomes a d_2 pair in entrySet order, so the same key and value rules as
        // toMultiMap apply.
        Collection<Map.Entry> collectionEntrySet = map.entrySet();
        ArrayList arrayList = new ArrayList<>(k_2.W0(collectionEntrySet));
        for (Map.Entry entry : collectionEntrySet) {
            arrayList.add(new d_2(entry.getKey(), entry.getValue()));
        }
        return toMultiMap(arrayList);
    }

    public static Path parsePathString(String strokeStr) {
        // Only M and L with two integers, Q with four, and a bare Z are recognised, and other text
        // is skipped. Numbers are optionally signed runs of one or more digits, so a token like
        // "M 0 5" matches.
        ArrayList segments = RegexUtils.findRegexMatches(strokeStr,
                "M\\s?\\-?\\d+\\s\\-?\\d+|Q\\s?\\-?\\d+\\s\\-?\\d+\\s\\-?\\d+\\s\\-?\\d+|L\\s?\\-?\\d+\\s\\-?\\d+|Z");
        Path path = new Path();
        for (String segment : (ArrayList<String>) segments) {
            String command = segment.substring(0, 1);
            // For "Q 1 2 3 4" the number matches are 1, 2, 3 and 4, each parsed into a Float.
            ArrayList numbers = RegexUtils.findRegexMatches(segment, "-?\\d+");
            ArrayList coordinateList = new ArrayList<>(k_2.W0(numbers));
            for (String number : (ArrayList<String>) numbers) {
                coordinateList.add(Float.valueOf(Float.parseFloat(number)));
            }
            float[] coords = i_2.p1(coordinateList);
            // Hash codes of the command letters: 76 = "L", 77 = "M", 81 = "Q", 90 = "Z"
            int hashCode = command.hashCode();
            PathOp op;
            if (hashCode != 76) {
                if (hashCode != 77) {
                    if (hashCode != 81) {
                        if (hashCode == 90 && command.equals("Z")) {
                            op = new ClosePathCommand(19);
                        } else {
                            op = null;
                        }
                    } else if (command.equals("Q")) {
                        // The last two numbers go in as the first point and the first two numbers
                        // as the second point.
                        op = new F_2(new PointF(coords[2], coords[3]), new PointF(coords[0], coords[1]), 17, false);
                    } else {
                        op = null;
                    }
                } else if (command.equals("M")) {
                    // M and L both use PathPointOp and differ only in the integer passed: 1 for M,
                    // 0 for L.
                    op = new PathPointOp(new PointF(coords[0], coords[1]), 1);
                } else {
                    op = null;
                }
            } else if (command.equals("L")) {
                op = new PathPointOp(new PointF(coords[0], coords[1]), 0);
            } else {
                op = null;
            }
            if (op != null) {
                // Every op draws on the same Path in input order, so "M 0 0 L 10 0 Z" gives a
                // move, then a line, then a close.
                op.applyTo(path);
            }
        }
        return path;
    }

    public static PrintConfigStore getPrintConfig() {
        // Reads the shared store from the holder in PrintConfigStore.instance; the cast requires
        // that holder to be a U5.g_2.
        return (PrintConfigStore) ((U5.g_2) PrintConfigStore.instance).a();
    }

    public static MyDataDatabase getPrimaryInstance() {
        // Same holder pattern as getPrintConfig, using MyDataDatabase.DB_LOCK.
        return (MyDataDatabase) ((U5.g_2) MyDataDatabase.DB_LOCK).a();
    }

    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return i0.a_2.a();
        }
        try {
            // The hidden field and method are looked up once and cached. If the field lookup works
            // but the method lookup fails, the next call tries again.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, Long.valueOf(traceTagApp))).booleanValue();
        } catch (Exception e) {
            boolean z = e instanceof InvocationTargetException;
            // An exception thrown inside isTagEnabled is unwrapped. A RuntimeException cause is
            // rethrown as is; any other cause is wrapped.
            if (z) {
                Throwable th = e.getCause();
                if (th instanceof RuntimeException) {
                    throw ((RuntimeException) th);
                }
                throw new RuntimeException(th);
            }
            // Lookup failures are logged at verbose level and tracing is reported as off.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    public static boolean isFlagEnabled(ParamKey paramKey) {
        // Keys missing from splitFlags count as false.
        Boolean bool = (Boolean) ParamMap.splitFlags.get(paramKey);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public static String interleave(String value1, String value2) {
        int length = value1.length() - value2.length();
        // value1 must be the same length as value2 or exactly one character longer.
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(value2.length() + value1.length());
        // Characters alternate starting with value1: "ace" and "bd" give "abcde", and "ab" and
        // "cd" give "acbd".
        for (int i = 0; i < value1.length(); i++) {
            sb.append(value1.charAt(i));
            if (value2.length() > i) {
                sb.append(value2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static final void startTestActivity(androidx.appcompat.app.f fVar, List texts, int startIndex) {
        Intent intent = new Intent(fVar, (Class<?>) TestActivity.class);
        // The list is cast to ArrayList and sent as a Serializable extra, so any List that is not
        // an ArrayList throws ClassCastException.
        intent.putExtra("KEY_TEXTS", (ArrayList) texts);
        intent.putExtra("KEY_SHOWINDEX", startIndex);
        fVar.startActivity(intent);
    }

    public static TypedValue resolveThemeAttribute(Context context, int attributeFromTheme) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so references are followed to the final value; null means the theme
        // does not define the attribute.
        if (context.getTheme().resolveAttribute(attributeFromTheme, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static int requireThemeValue(Context context, int attributeFromTheme, String componentName) {
        TypedValue typedValueResolveThemeAttribute = resolveThemeAttribute(context, attributeFromTheme);
        if (typedValueResolveThemeAttribute != null) {
            return typedValueResolveThemeAttribute.data;
        }
        // The message names the component and the resource name of the missing attribute.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attributeFromTheme)));
    }

    // Returns the url only if it is an http(s) URI with a host and no user info.
    public static String validateHttpUrl(String url) {
        try {
            if (url != null) {
                // A malformed URL throws URISyntaxException, which is caught, and null is
                // returned.
                URI uri = new URI(url);
                Set schemes = AppHelper.setOf(new String[]{"https", "http"});
                String scheme = uri.getScheme();
                String lowerScheme;
                if (scheme != null) {
                    lowerScheme = scheme.toLowerCase(Locale.ROOT);
                } else {
                    lowerScheme = null;
                }
                if (i_2.Y0(schemes, lowerScheme)) {
                    String host = uri.getHost();
                    if (host != null && host.length() != 0 && uri.getRawUserInfo() == null) {
                        return url;
                    }
                }
            }
        } catch (Exception unused) {
        }
        return null;
    }

    public static final float dpToPx(float f, float f2) {
        Context context = TEApplication.appContext;
        // f2 is only compared with 1; any other value scales by density, so 10 at density 2.0
        // gives 20.
        if (f2 != 1.0f) {
            return f * ColorResolver.getDisplayMetrics().density;
        }
        return f;
    }

    public static final Rect scaleRect(Rect rect, float f) {
        if (f != 1.0f) {
            Context context = TEApplication.appContext;
            // Each edge is scaled and then truncated toward zero, so left 3 at density 1.5 becomes
            // 4. A new Rect is always returned, leaving the argument unchanged.
            return new Rect((int) (rect.left * ColorResolver.getDisplayMetrics().density), (int) (rect.top * ColorResolver.getDisplayMetrics().density), (int) (rect.right * ColorResolver.getDisplayMetrics().density), (int) (rect.bottom * ColorResolver.getDisplayMetrics().density));
        }
        return new Rect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
