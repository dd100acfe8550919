/*
 * Collects static helpers for the view layer and a small abstract flow base. The helpers set
 * bordered or colored backgrounds, tooltips and card styling on views, check index and range
 * arguments with formatted messages, and measure rects along one of the four focus directions.
 * Others split, join and match strings, and resolve theme colors and service regions. On the
 * instance side, subscribe wraps the subclass's doSubscribe so that non-fatal failures leave as a
 * NullPointerException, and onBackpressureBuffer wraps the flow in a BufferedFlow. Both border
 * builders take the drawable bounds from the view's current width and height, which are 0 before
 * layout.
 */
package app.theme;

import encoder.QrByteMatrix;

import data.Database;

import collections.ArrayUtils;
import collections.CollectionJoiner;
import collections.CollectionUtils2;
import collections.EmptyDataHolder;

import navigation.ValueType;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.E0_2;

import app.cards.CardTask;
import app.constants.TextCleaner;
import app.util2.CommonHelpers;
import app.util3.CommonUtils;

import border.BorderSide;
import border.CombineMode;
import border.GuideLine;
import app.border.MidLine;

import drawables.BorderDrawable;

import strings.ListUtils;

import dialog.DialogState;
import dialogs.FallbackProvider;

import platform.VibrationEffects;

import qrcode.PixelMatrix;

import qrcode.PixelType;

import reactive.BufferConfig;
import io.reactivex.rxjava3.core.FlowableSubscriber;

import functions.BufferAction;

import errors.ParcelException;

import routing.Region;

import flows.BufferedFlow;

import app.style.BorderStyle;

import paging.ErrorEntry;
import paging.LoadingEntry;
import paging.PagingEntry;
import paging.PagingHost;

import lazy.LazyValue;

import reflect.ReflectThrowable;

import platform.SdkVersion;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.android.billingclient.api.E_2;
import com.ou.wc.app.ate.TEApplication;

import compat.ContextCompatHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import intrinsics.KotlinIntrinsics;
import app.runtime.PatternHolder;

import org.xmlpull.v1.XmlPullParserException;

import settings.AppSettings;

import sequences.SequenceGenerator;
import sequences.SequenceOps;

import text.MatchGroupList;
import text.NextMatch;
import text.RegexMatch;
import text.StringUtils;

/**
 * Subclasses supply doSubscribe and setInteractive; every other member here is static.
 */
public abstract class ViewHelper {

    public static Context appContext = null;


    public static boolean isActive = false;

    public static boolean isEnabled = false;

    public static Boolean cachedFlag;

    /**
     * Sets a two-layer background on the layout: a solid color underneath and a BorderDrawable on
     * top that draws 2-pixel lines in color1 on the listed sides, with no guide lines. The bounds
     * rect is a snapshot of the current size, so calling this before layout gives a 0 by 0 rect.
     */
    public static void setBorderBackground(@NonNull LinearLayout linearLayout, List<BorderSide> borderLocations, int defaultsMask) {


        // Bit 0 of defaultsMask replaces borderLocations with all four sides; for example, a mask
        // of 1 ignores whatever list was passed.
        if ((defaultsMask & 1) != 0) {
            borderLocations = ArrayUtils.asList(BorderSide.Top, BorderSide.Left, BorderSide.Right, BorderSide.Bottom);

        }

        Context context = TEApplication.appContext;
        final int color1 = ContextCompatHelper.getColor(2131034170, null);
        int color2 = CommonUtils.getAppContext().getResources().getColor(2131034196, null);

        KotlinIntrinsics.checkNotNullParameter(linearLayout, "<this>");

        final BorderDrawable borderDrawable = new BorderDrawable(0);
        borderDrawable.sides = CollectionJoiner.toList((Collection) borderLocations);
        borderDrawable.lineWidth = (float) 2.0;
        borderDrawable.lineColor = color1;

        borderDrawable.lines = EmptyDataHolder.EMPTY;

        borderDrawable.bounds = new Rect(0, 0, linearLayout.getWidth(), linearLayout.getHeight());

        final Drawable layer2 = new ColorDrawable(color2);
        // LayerDrawable draws in array order, so the plain color is painted first and the border
        // lines land on top of it.
        final Drawable[] layers = new Drawable[] { layer2, borderDrawable };


        linearLayout.setBackground(new LayerDrawable(layers));
    }


    /**
     * From API 26 the platform tooltip is set through VibrationEffects. Below that, a null or
     * empty text removes the view's long-click and hover listeners and turns long-click off, while
     * any other text constructs a new E0_2 with the text and view.
     */
    public static void setTooltip(CharSequence txt, View v) {

        if (Build.VERSION.SDK_INT >=  26) {

            VibrationEffects.setTooltipText(txt, v);
        } else {

            if (E0_2.j != null && E0_2.j.a == v) {
                E0_2.b(null);
            }
            if (TextUtils.isEmpty(txt)) {
                if (E0_2.k != null && E0_2.k.a == v) {
                    E0_2.k.a();
                }
                v.setOnLongClickListener(null);
                v.setLongClickable(false);
                v.setOnHoverListener(null);

            } else {
                new E0_2(txt, v);
            }
        }


    }

    /**
     * A null layout counts as empty. Otherwise the result is true when at least one button is
     * visible or E_2.R returns true for the checkbox prompt.
     */
    public static final boolean hasButtonsOrPrompt(DialogActionButtonLayout $this$hasButtonsOrPrompt) {
        boolean hasContent = false;
        if ($this$hasButtonsOrPrompt == null) {
            return false;
        }
        if ($this$hasButtonsOrPrompt.getVisibleButtons().length != 0 || E_2.R($this$hasButtonsOrPrompt.getCheckBoxPrompt())) {
            hasContent = true;
        }

        return hasContent;
    }

    /**
     * Splits on the delimiter only when the text contains it. Otherwise every character becomes
     * its own string; for example, "abc" with "," yields ["a", "b", "c"].
     */
    public static final List<String> splitByDelimiter(String text, String delimiter) {
        KotlinIntrinsics.checkNotNullParameter(text, "<this>");
        if (StringUtils.containsText(text, delimiter)) {
            return StringUtils.splitBy(text, new String[]{delimiter});
        }
        // The capacity equals the character count, because the loop adds exactly one entry per
        // character.
        ArrayList arrayList = new ArrayList(text.length());
        for (int i = 0; i < text.length(); i++) {
            arrayList.add(String.valueOf(text.charAt(i)));
        }
        return arrayList;
    }

    /**
     * Rethrows errors that should never be swallowed and returns normally for anything else, so
     * callers can go on handling ordinary exceptions after this call.
     */
    public static void rethrowFatal(@NonNull Throwable t) {

        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError)t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath)t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError)t;
        }
    }

    @NonNull
    public static final PixelMatrix toBitMatrix(QrByteMatrix matrix) {
        int rowSize = matrix.height;
        int rowsSize = matrix.width;
        if (rowsSize != rowSize) {
            throw new IllegalStateException("Non-square qr byte matrix");
        }
        PixelMatrix bitMatrix = new PixelMatrix(rowsSize);
        for (int y = 0; y < rowsSize; y++) {
            for (int x = 0; x < rowsSize; x++) {
                bitMatrix.set(y, x, matrix.get(y, x) == 1 ? PixelType.DarkPixel : PixelType.LightPixel);
            }
        }
        return bitMatrix;
    }


    /**
     * Decodes the stream as UTF-8 in chunks of up to 4096 chars until read returns -1. The caller
     * keeps ownership of the stream, because neither it nor the reader is closed here.
     */
    public static String readToString(InputStream inputStream) throws IOException {

        StringWriter writer = new StringWriter();
        Reader reader = new InputStreamReader(inputStream, "UTF-8");


        char[] buffer = new char[4096];
        int n;
        while (-1 != (n = reader.read(buffer))) writer.write(buffer, 0, n);
        return writer.toString();

    }


    /**
     * Takes the background drawable from the card shape in AppSettings. It then sets the outline
     * from that background, so the elevation shadow follows the shape. The elevation is 3dp
     * converted to pixels; for example, at density 2.0 it is 6 pixels.
     */
    public static final void applyCardStyle(@NonNull View $this$applyCardStyle) {
        KotlinIntrinsics.checkNotNullParameter($this$applyCardStyle, "<this>");
        Object settings = AppSettings.instance;
        $this$applyCardStyle.setBackgroundResource(AppSettings.get().cardShape.getDrawableRes());
        $this$applyCardStyle.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        $this$applyCardStyle.setElevation($this$applyCardStyle.getResources().getDisplayMetrics().density * ((float) 3));
    }

    /**
     * Accepts only 0 <= index < size, so size 0 rejects every index. A negative index is reported
     * first, even when size is also negative. Otherwise a negative size throws
     * IllegalArgumentException, and for example index 5 with size 3 gives "index (5) must be less
     * than size (3)".
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String msg;
            if (index < 0) {
                msg = CommonHelpers.lenientFormat("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)});
            } else if (size < 0) {
                // The 15 extra chars of capacity fit the "negative size: " prefix in front of the
                // digits of size.
                throw new IllegalArgumentException(new StringBuilder(String.valueOf(size).length() + 15).append("negative size: ").append(size).toString());
            } else {
                msg = CommonHelpers.lenientFormat("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)});
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. A bad start is reported before a bad end, and only when
     * both lie in range is the order complaint used; for example, start 4, end 2, size 5 gives
     * "end index (2) must not be less than start index (4)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        String msg;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                msg = end >= 0 && end <= size
                        ? CommonHelpers.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)})
                        : outOfBoundsMessage(end, size, "end index");
            } else {
                msg = outOfBoundsMessage(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    /**
     * Builds the message for a position where index == size is allowed, hence the "greater than"
     * wording. A negative size throws IllegalArgumentException instead of returning a message.
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        String msg;
        if (index < 0) {
            msg = CommonHelpers.lenientFormat("%s (%s) must not be negative", new Object[]{desc, Integer.valueOf(index)});
        } else if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(String.valueOf(size).length() + 15).append("negative size: ").append(size).toString());
        } else {
            msg = CommonHelpers.lenientFormat("%s (%s) must not be greater than size (%s)", new Object[]{desc, Integer.valueOf(index), Integer.valueOf(size)});
        }
        return msg;
    }

    /**
     * Adding a throwable to itself is skipped, because Throwable.addSuppressed rejects that. When
     * SdkVersion is unknown or at least 19 the direct call is used; below that the reflective
     * method is used if it exists, and nothing happens when it doesn't. Any failure, including the
     * null checks, is rethrown without being declared.
     */
    public static void addSuppressedSafely(Throwable th, Throwable exception) {

        try {
            KotlinIntrinsics.checkNotNullParameter(th, "<this>");
            KotlinIntrinsics.checkNotNullParameter(exception, "exception");
            if (th != exception) {
                Integer VERSION2 = SdkVersion.sdkVersion;
                if (VERSION2 == null || VERSION2.intValue() >= 19) {
                    th.addSuppressed(exception);
                    return;
                }
                Method method = ReflectThrowable.addSuppressed;
                if (method != null) {
                    method.invoke(th, new Object[]{exception});
                }
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; writing throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(t);
        }

    }

    public boolean isDisposed() {
        return false;
    }

    /**
     * Runs doSubscribe and lets a NullPointerException through unchanged. Fatal errors are
     * rethrown by rethrowFatal. Any other throwable is handed to E_2.U and then thrown as the
     * cause of a new NullPointerException.
     */
    public void subscribe(@NonNull FlowableSubscriber subscriber) {

            try {
                doSubscribe(subscriber);

            } catch (NullPointerException ex) {

                // Rethrown as-is so that it isn't caught by the Throwable branch and wrapped
                // again.
                throw ex;

            } catch (Throwable ex) {
                // This must run before E_2.U so that fatal errors escape unwrapped.
                rethrowFatal(ex);

                E_2.U(ex);

                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }


    }


    /**
     * Reads the shared BufferConfig.BUFFER_SIZE and rejects a value of 0 or less with
     * IllegalArgumentException. Otherwise it returns a BufferedFlow built from this flow, the
     * action and that size.
     */
    public BufferedFlow onBackpressureBuffer(final BufferAction action) {
        final int bufferSize = BufferConfig.BUFFER_SIZE;


            if (bufferSize <= 0) {
                throw new IllegalArgumentException(ContextCompatHelper.formatWithValue(bufferSize, "bufferSize > 0 required but it was "));
            }
            return new BufferedFlow(this, action, bufferSize);

    }

    /**
     * Called only from subscribe, inside its try block, which decides how any throwable from here
     * is rethrown.
     */
    public abstract void doSubscribe(FlowableSubscriber subscriber);



    // Compares rectToBeat and candidate by their position relative to focusedRect's beam in the given direction.
    public static boolean isBetterFocusCandidate(int direction, Rect focusedRect, Rect rectToBeat, Rect candidate) {
        // Returns false at once when candidate overlaps focusedRect's beam or rectToBeat does not.
        // The rest therefore handles only a rectToBeat inside the beam and a candidate outside it.
        boolean rectToBeatInBeam = isOverlapInDirection(direction, focusedRect, rectToBeat);
        if (isOverlapInDirection(direction, focusedRect, candidate) || !rectToBeatInBeam) {
            return false;
        }

        // 17, 33, 66 and 130 are the android.view.View FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and
        // FOCUS_DOWN values. Each case returns true when candidate's facing edge is not fully
        // behind focusedRect's leading edge; for example, going left with focusedRect.left 100 and
        // candidate.right 120 returns true.
        switch (direction) {
            case 17:
                if (focusedRect.left < candidate.right) {
                    return true;
                }
                break;
            case 33:
                if (focusedRect.top < candidate.bottom) {
                    return true;
                }
                break;
            case 66:
                if (focusedRect.right > candidate.left) {
                    return true;
                }
                break;
            case 130:
                if (focusedRect.bottom > candidate.top) {
                    return true;
                }
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        // Only up and down reach this comparison, so left and right return true here. Going up
        // with focusedRect.top 200, rectToBeat.bottom 150 and candidate.top 120 gives a distance
        // of 50 against a far-edge distance of 80, so the result is true.
        if (direction != 17 && direction != 66) {
            int distance = getDistanceInDirection(direction, focusedRect, rectToBeat);
            int farEdgeDistance;
            switch (direction) {
                case 17:
                    farEdgeDistance = focusedRect.left - candidate.left;
                    break;
                case 33:
                    farEdgeDistance = focusedRect.top - candidate.top;
                    break;
                case 66:
                    farEdgeDistance = candidate.right - focusedRect.right;
                    break;
                case 130:
                    farEdgeDistance = candidate.bottom - focusedRect.bottom;
                    break;
                default:
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            // The floor of 1 means a zero or negative far-edge distance still needs a gap of at
            // least 1 to return false; a gap of 0 then returns true.
            if (distance >= Math.max(1, farEdgeDistance)) {
                return false;
            }
        }
        return true;
    }

    // Whether dest lies in the given direction from source.
    public static boolean isBeyondInDirection(int direction, Rect source, Rect dest) {
        // Each branch requires dest's far edge to lie further in the direction than source's.
        // Going left with source 100..200 and dest 50..150 gives true, so a dest that overlaps
        // source still counts when it extends further.
        if (direction == 17) {
            return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
        }
        if (direction == 33) {
            return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
        }
        if (direction == 66) {
            return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
        }
        if (direction == 130) {
            return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    /**
     * Checks overlap on the axis across the direction, with inclusive edges. For left or right,
     * dest.bottom == source.top already counts as overlapping.
     */
    public static boolean isOverlapInDirection(int direction, Rect source, Rect dest) {
        if (direction == 17 || direction == 66) {
            return dest.bottom >= source.top && dest.top <= source.bottom;
        }
        if (direction == 33 || direction == 130) {
            return dest.right >= source.left && dest.left <= source.right;
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    public void setActive(boolean active) {

    }
    /**
     * Each concrete subclass must provide this. setActive above does nothing unless it is
     * overridden.
     */
    public abstract void setInteractive(boolean interactive);

    /**
     * A null default resolves to expected_value, and an equal default is returned unchanged. Any
     * other default throws, with a message built from both type names and value.data.
     */
    public static ValueType resolveTypedValue(TypedValue value, ValueType default_value, ValueType expected_value, String expected_type, String found_type) throws XmlPullParserException {
        if (default_value == null || default_value == expected_value) {
            if (default_value == null) {
                default_value = expected_value;
            }
            return default_value;
        }
        throw new XmlPullParserException(ListUtils.concat("Type is ", expected_type, " but found ", found_type, ": ").append(value.data).toString());
    }

    /**
     * Shows the toast when the music stream is below 12% of its maximum. For example, with a
     * maximum of 15, volume 1 (0.067) shows it and volume 2 (0.133) does not. A maximum of 0 with
     * volume 0 gives NaN, which fails the comparison.
     */
    public static void warnIfVolumeLow() {
        final Context cxt = TEApplication.appContext;
        AudioManager am = (AudioManager) cxt.getSystemService(Context.AUDIO_SERVICE);
        int min_volume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current_volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        float vol_prop = (float)current_volume / (float)min_volume;
        if (vol_prop < 0.12) {
            String text = cxt.getString(2131886630);
            CommonUtils.showToastMessage(text);
        }
    }

    /**
     * Strips every leading slash and then adds exactly one. For example, "//a" gives "/a", "a"
     * gives "/a" and "" gives "/". A null input throws NullPointerException at length().
     */
    public static String ensureLeadingSlash(final String input) {
        int count = 0;
        final int len = input.length();
        if (len > 0) {
            while (count < len && input.charAt(count) == '/') {
                ++count;
            }
        }


        String stripped = input.substring(count);
        return "/" + stripped;
    }

    /**
     * Returns null unless the background is a ColorDrawable. A missing background also gives null,
     * since instanceof is false for null.
     */
    public static final Integer getBackgroundColor(View view) {
        Drawable background = view.getBackground();
        ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
        if (colorDrawable != null) {
            return Integer.valueOf(colorDrawable.getColor());
        }
        return null;
    }

    @SuppressLint("ResourceType")
    public static int getColorCompat(final Context context, final int id) {
        // The two-argument getColor needs API 23. A null theme resolves the color without theme
        // attributes.
        return context.getResources().getColor(id, null);

    }

    /**
     * A non-null locale decides on its own: the match is exact and case-sensitive, and any other
     * code such as "cn" or "US" gives DEFAULT without looking at apiUrl. Only with a null locale
     * are the apiUrl substrings checked, and DEFAULT is returned when none of them match.
     */
    public static Region resolveRegion(final String locale, final String apiUrl) {
        final Region FOR_CHINA = Region.CHINA;
        final Region FOR_EUROPE = Region.EUROPE;
        final Region FOR_RUSSIA = Region.RUSSIA;
        final Region FOR_SINGAPORE = Region.SINGAPORE;
        final Region DEFAULT = Region.DEFAULT;
        if (locale != null) {
            switch (locale) {
                case "CN": {
                    return FOR_CHINA;
                }
                case "RU": {
                    return FOR_RUSSIA;
                }
                case "SG": {
                    return FOR_SINGAPORE;
                }
                case "DE": {
                    return FOR_EUROPE;
                }
                default: {
                    return DEFAULT;
                }
            }
        }
        if (apiUrl != null) {
            if (apiUrl.contains("connect-drcn")) {
                return FOR_CHINA;
            }
            if (apiUrl.contains("connect-dre")) {
                return FOR_EUROPE;
            }
            if (apiUrl.contains("connect-drru")) {
                return FOR_RUSSIA;
            }
            if (apiUrl.contains("connect-dra")) {
                return FOR_SINGAPORE;
            }
        }
        return DEFAULT;
    }

    public static Database getDatabase() {
        // Reads the lazily created Database from Database.lazyInstance, so the first call may
        // trigger its creation.
        return (Database) ((LazyValue) Database.lazyInstance).getValue();
    }

    public static final boolean isValidEmail(String str) {
        KotlinIntrinsics.checkNotNullParameter(str, "<this>");
        return findRegexMatches(str, "^([a-z0-9_\\.-]+)@([\\da-z\\.-]+)\\.([a-z\\.]{2,6})$").size() > 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which the null check
        // turns into false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null &&
                activeNetwork.isAvailable();
    }

    public static final void checkEntryType(PagingEntry entry) {
        KotlinIntrinsics.checkNotNullParameter(entry, "<this>");
        if (!(entry instanceof PagingHost) && !(entry instanceof LoadingEntry) && entry instanceof ErrorEntry) {
            ErrorEntry errorEntry = (ErrorEntry) entry;
        }
    }

    /**
     * An element "qualifies" when its trimmed text is longer than 1 char. One qualifying element
     * is joined with "" and passed with " " to appendSeparator. Otherwise the whole original list,
     * not just the qualifying elements, is joined with " " if any element qualifies and with "" if
     * none does; for example, ["ab", "c"] gives "ab c" and ["a", "b"] gives "ab".
     */
    public static final String joinWords(ArrayList<String> arrayList) {
        KotlinIntrinsics.checkNotNullParameter(arrayList, "<this>");
        if (arrayList.size() == 1) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (TextCleaner.trimText((String) next).length() > 1) {
                    arrayList2.add(next);
                }
            }
            if (arrayList2.size() > 0) {
                return ContextCompatHelper.appendSeparator(CollectionJoiner.joinToString(arrayList, "", null, null, null, 62), " ");
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (TextCleaner.trimText((String) next2).length() > 1) {
                arrayList3.add(next2);
            }
        }
        return arrayList3.size() > 0 ? CollectionJoiner.joinToString(arrayList, " ", null, null, null, 62) : CollectionJoiner.joinToString(arrayList, "", null, null, null, 62);
    }
    /**
     * Collections.singletonList returns an immutable one-element list, and it accepts a null
     * element.
     */
    public static List singletonListOf(Object obj) {
        List list = Collections.singletonList(obj);
        KotlinIntrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    /**
     * Gives the gap from rect's leading edge to rect2's facing edge, with 0 for touching or
     * overlapping rects. For example, going down with rect.bottom 100 and rect2.top 130 gives 30.
     */
    public static int getDistanceInDirection(int direction, Rect rect, Rect rect2) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    return Math.max(0, rect2.top - rect.bottom);
                }
                return Math.max(0, rect2.left - rect.right);
            }
            return Math.max(0, rect.top - rect2.bottom);
        }
        return Math.max(0, rect.left - rect2.right);
    }
    /**
     * Builds a sequence of successive matches of pattern over str, collects it into a list, and
     * then adds every group of every match to one flat list.
     */
    public static final ArrayList findRegexMatches(String str, String pattern) {
        KotlinIntrinsics.checkNotNullParameter(str, "<this>");
        PatternHolder matcher = new PatternHolder(pattern);
        if (0 < 0 || 0 > str.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str.length());
        }
        CardTask cardTask = new CardTask(matcher, 7, str);
        NextMatch nextMatch = NextMatch.INSTANCE;
        Object matches = SequenceOps.toList(new SequenceGenerator(cardTask, nextMatch, 1));
        ArrayList arrayList = new ArrayList();
        for (RegexMatch match : (Iterable<RegexMatch>) matches) {
            // The group list is created on first access and stored on the match, so later reads
            // reuse it.
            if (match.groupValues == null) {
                match.groupValues = new MatchGroupList(match);
            }
            MatchGroupList groups = match.groupValues;
            KotlinIntrinsics.checkNotNull(groups);
            CollectionUtils2.addAll(groups, arrayList);
        }
        return arrayList;
    }
    /**
     * Up and down compare horizontal centers, while left and right compare vertical ones, using
     * integer halves. For example, left 0 with width 10 has center 5, and left 20 with width 5 has
     * center 22, giving 17.
     */
    public static int getCenterDistanceInDirection(int direction, Rect rect, Rect rect2) {
        if (direction == 17 || direction == 33 || direction == 66 || direction == 130) {
            return (direction == 33 || direction == 130) ? Math.abs((rect.left + (rect.width() / 2)) - (rect2.left + (rect2.width() / 2))) : Math.abs((rect.top + (rect.height() / 2)) - (rect2.top + (rect2.height() / 2)));
        }
        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
    }

    @SuppressLint("ResourceType")
    public static int getThemeColor(final Context context, final int id) {
        // An attribute the theme doesn't define gives the default 0. The finally block recycles
        // the TypedArray even when getColor throws.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[] { id });
        try {
            return ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Bit 2 (value 4) of defaultsMask drops the fallback. The fallback is used only when the
     * resolved color is 0, so a theme color that is itself 0 is replaced too. A null attrId throws
     * NullPointerException when it is unboxed.
     */
    public static int resolveThemeColor(
            final DialogState c,
            final Integer attrId,
            FallbackProvider fallback,
            final int defaultsMask
    ) {
             if ((defaultsMask & 4) != 0) {
                 fallback = null;
             }

            KotlinIntrinsics.checkParameterIsNotNull(c, "$this$resolveColor");
            Context context = c.windowContext;
            KotlinIntrinsics.checkParameterIsNotNull(context, "context");
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{ attrId.intValue() });
            try {
                int color = array.getColor(0, 0);
                if (color != 0 || fallback == null) {
                    return color;
                }
                return ((Number) fallback.invoke()).intValue();
            } finally {
                array.recycle();
            }
    }

    /**
     * Bit 0x02 of defaultsMask sets the line width to 1.2, and bit 0x20 loads mid_line_color from
     * a color resource. The None style returns early and leaves the existing background. Pinyin
     * sets a single BorderDrawable(1) with mid lines, while every other style puts a
     * BorderDrawable(0) with style-specific guide lines over a solid color1 layer.
     */
    public static void setCardBackground(FrameLayout frameLayout, float mid_line_frequency, BorderStyle border_style, int mid_line_color, int defaultsMask) {
        final CombineMode combineMode = CombineMode.Left;

        if ((defaultsMask & 0x02) != 0) {
            mid_line_frequency = (float) 1.2;
        }

        // Both border variants get these two values as dash intervals.
        List<Float> mid_line_freq = ArrayUtils.asList((float) 10.0, (float) 5.0);
        if ((defaultsMask & 0x20) != 0) {
            Context defaultContext = TEApplication.appContext;
            mid_line_color = ContextCompatHelper.getColor(2131034164, null);
        }

        Context context = TEApplication.appContext;
        int color1 = CommonUtils.getAppContext().getResources().getColor(2131034332, null);


        KotlinIntrinsics.checkNotNullParameter(border_style, "cardFrame");
        switch (border_style) {
            case None:
                return;

            case Pinyin: {
                final BorderDrawable pinyin = new BorderDrawable(1);
                pinyin.lineColor = mid_line_color;
                pinyin.lineWidth = mid_line_frequency;
                pinyin.dashIntervals = mid_line_freq;
                pinyin.midLineWidth = (float) 1.0;
                pinyin.bounds = new Rect(0, 0, frameLayout.getWidth(), frameLayout.getHeight());
                // combineMode is fixed within this method, so its ordinal alone decides which side
                // set is used; an ordinal outside 0..2 throws ParcelException.
                switch (combineMode.ordinal()) {
                    case 0: {
                        pinyin.sides = ArrayUtils.asList(
                                BorderSide.Top,
                                BorderSide.Bottom,
                                BorderSide.Left
                        );
                        break;
                    }
                    case 1: {
                        pinyin.sides = ArrayUtils.asList(
                                BorderSide.Top,
                                BorderSide.Bottom
                        );
                        break;
                    }
                    case 2: {
                        pinyin.sides = ArrayUtils.asList(
                                BorderSide.Top,
                                BorderSide.Bottom,
                                BorderSide.Right
                        );
                        break;
                    }
                    default:
                        throw new ParcelException(3);
                }

                pinyin.lines = ArrayUtils.asList(MidLine.Mid_line_1, MidLine.Mid_line_2);

                frameLayout.setBackground(pinyin);
                return;
            }
            default: {
                final BorderDrawable normal = new BorderDrawable(0);
                normal.lineColor = mid_line_color;
                normal.lineWidth = mid_line_frequency;
                normal.dashIntervals = mid_line_freq;
                normal.midLineWidth = (float) 1.0;

                normal.bounds = new Rect(0, 0, frameLayout.getWidth(), frameLayout.getHeight());

                switch (combineMode.ordinal()) {
                    case 0: {
                        normal.sides = ArrayUtils.asList(
                                BorderSide.Top,
                                BorderSide.Left,
                                BorderSide.Bottom,
                                BorderSide.Right
                        );
                        break;
                    }
                    case 1: {
                        normal.sides = ArrayUtils.asList(
                                BorderSide.Top,
                                BorderSide.Bottom,
                                BorderSide.Right
                        );
                        break;
                    }
                    case 2: {
                        normal.sides = ArrayUtils.asList(
                                BorderSide.Top,
                                BorderSide.Bottom,
                                BorderSide.Right
                        );
                        break;
                    }
                    default:
                        throw new ParcelException(3);
                }

                // Styles not listed here, including Pinyin, which never reaches this switch, get
                // no guide lines.
                switch (border_style) {
                    case Border_plus: {
                        normal.lines = singletonListOf(GuideLine.Plus);
                        break;
                    }
                    case Border_plus_x: {
                        normal.lines = ArrayUtils.asList(GuideLine.Plus, GuideLine.X);
                        break;
                    }
                    case Border_kou: {
                        normal.lines = singletonListOf(GuideLine.Kou);
                        break;
                    }
                    case Border_kou_plus: {
                        normal.lines = ArrayUtils.asList(GuideLine.Kou, GuideLine.Plus);
                        break;
                    }
                    case Border_kou_plus_x: {
                        normal.lines = ArrayUtils.asList(GuideLine.Kou, GuideLine.Plus, GuideLine.X);
                        break;
                    }
                    default:
                        normal.lines = EmptyDataHolder.EMPTY;
                        break;
                }
                final Drawable layer1 = new ColorDrawable(color1);
                final Drawable layer2 = normal;
                // The list round-trip yields a Drawable array with the color first, so the border
                // lines paint over it.
                final Drawable[] layers = (Drawable[]) ((Collection) ArrayUtils.asList(new Drawable[]{layer1, layer2})).toArray(new Drawable[0]);
                frameLayout.setBackground(new LayerDrawable(layers));
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through without
        // being declared. The RuntimeException return type lets callers write throw sneakyThrow(t)
        // to end a path.
        throw (T) thrown;
    }

}
