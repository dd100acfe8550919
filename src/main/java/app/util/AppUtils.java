/*
 * Static helpers that style views, test text, convert values and read device identifiers. The card
 * and layout background helpers build a CrossSymbolDrawable, configure its sides, stroke and
 * symbols, and usually stack it over a ColorDrawable in a LayerDrawable. The text helpers decide
 * whether input is tone-marked pinyin or basic CJK ideographs, and join character lists into
 * display strings. wrapFailure and throwIfFailure work as a pair: one boxes a throwable in a
 * Failure, the other unboxes and throws it. The static initialized flag gates getOpenId, which
 * blocks its thread while it binds to a remote identifier service.
 */
package app.util;

import app.border.Alignment;
import app.border.BorderMappings;
import app.border.CrossSymbolType;
import app.border.EdgeSide;
import app.border.MidLine;

import app.drawing.CrossSymbolDrawable;

import app.style.BorderStyle;

import app.text.TextUtilsKt;

import dictionary.Entry;

import app.dictionary.db.EntryDao;
import app.dictionary.db.EntryEn;

import app.db.LocalDatabase;

import app.util2.AppHelper;
import app.util2.MathUtils;

import app.text2.StringUtils;

import ktcollections.CollectionUtils;
import collections.EmptyList;
import ktcollections.ListUtils;

import ktbase.Failure;
import ktbase.Lazy;
import app.lang.Pair;

import strings.StringBuilderUtil;

import openid.OpenIdClient;
import openid.OpenIdConnection;
import openid.OpenIdHolder;

import openidapi.OpenIdService;

import vivoid.IdObserver;
import vivoid.VivoIdHelper;

import log.Logger;

import status.ActiveStatus;
import status.FinishedStatus;
import status.PendingStatus;
import status.Status;

import errors.UnmatchedBranchException;

import ktinternal.Intrinsics;

import helper.ColorResolver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.ou.wc.R;
import com.ou.wc.app.ate.TEApplication;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AppUtils {
    public static Context context;
    public static Boolean supported;
    /**
     * getOpenId reads this flag and throws a RuntimeException while it is still false, so it must
     * be set to true before any identifier lookup.
     */
    public static boolean initialized;
    public static boolean enabled;
    public static Boolean available;

    /**
     * Yields a colour only when the background is a plain ColorDrawable. A view with no
     * background, or with a gradient, bitmap or layered background, gives null.
     */
    public static final Integer getBackgroundColor(View $this$backgroundColor) {
        Drawable background = $this$backgroundColor.getBackground();
        ColorDrawable drawable;
        if (background instanceof ColorDrawable) {
            drawable = (ColorDrawable) background;
        } else {
            drawable = null;
        }
        if (drawable != null) {
            return drawable.getColor();
        }
        return null;
    }

    /**
     * Compares the configuration's layout direction with 1, the platform value for right-to-left.
     */
    public static final boolean isRtl(ViewGroup $this$isRtl) {
        Resources resources = $this$isRtl.getResources();
        Intrinsics.c(resources, "resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.c(configuration, "resources.configuration");
        return configuration.getLayoutDirection() == 1;
    }

    /**
     * Nothing is drawn when cardFrame is None, so the view keeps its previous background. Bits of
     * params replace the stroke and colour arguments. The frame rectangle comes from the view's
     * current width and height, so a call made before layout gives a zero-sized frame.
     */
    public static void setCardBackground(FrameLayout view, float stroke, BorderStyle cardFrame, int color, int params) {
        Alignment alignment = Alignment.Left;
        float stroke2 = stroke;
        // Bit 2 ignores the stroke argument. For example, params 2 with stroke 3.0 draws at 1.2.
        if ((params & 2) != 0) {
            stroke2 = 1.2f;
        }
        List dashIntervals = CollectionUtils.listOf(new Float[]{10.0f, 5.0f});
        int color2 = color;
        // Bit 32 ignores the color argument and resolves cardBorderColor instead. Params 34 sets
        // both this override and the stroke override.
        if ((params & 32) != 0) {
            Context appContext = TEApplication.appContext;
            color2 = ColorResolver.getColor(R.color.cardBorderColor, null);
        }
        Context appContext = TEApplication.appContext;
        int backgroundColor = AppHelper.getAppContext().getResources().getColor(R.color.cardBorderColor2, null);
        Intrinsics.g(cardFrame, "cardFrame");
        // The None check comes before any drawable is built, so None leaves no side effect on the
        // view.
        if (cardFrame == BorderStyle.None) {
            return;
        }
        // The Pinyin style uses drawable type 1 with mid-line symbols. It is set directly as the
        // background, with no cardBorderColor2 layer beneath it.
        if (cardFrame == BorderStyle.Pinyin) {
            CrossSymbolDrawable symbol = new CrossSymbolDrawable(1);
            symbol.color = color2;
            symbol.strokeWidth = stroke2;
            symbol.dashIntervals = dashIntervals;
            symbol.symbolStrokeWidth = 1.0f;
            // The frame is captured once, at this moment. If the view is later resized, this
            // method has to run again.
            symbol.frame = new Rect(0, 0, view.getWidth(), view.getHeight());
            switch (alignment.ordinal()) {
                case 0:
                    symbol.borderSides = CollectionUtils.listOf(new EdgeSide[]{EdgeSide.Top, EdgeSide.Bottom, EdgeSide.Left});
                    break;
                case 1:
                    symbol.borderSides = CollectionUtils.listOf(new EdgeSide[]{EdgeSide.Top, EdgeSide.Bottom});
                    break;
                case 2:
                    symbol.borderSides = CollectionUtils.listOf(new EdgeSide[]{EdgeSide.Top, EdgeSide.Bottom, EdgeSide.Right});
                    break;
                default:
                    throw new UnmatchedBranchException(3);
            }
            symbol.symbols = CollectionUtils.listOf(new MidLine[]{MidLine.Mid_line_1, MidLine.Mid_line_2});
            view.setBackground(symbol);
            return;
        }
        // Every other style uses drawable type 0. Its symbol set depends on the style, and it is
        // drawn over a cardBorderColor2 fill.
        CrossSymbolDrawable symbol3 = new CrossSymbolDrawable(0);
        symbol3.color = color2;
        symbol3.strokeWidth = stroke2;
        symbol3.dashIntervals = dashIntervals;
        symbol3.symbolStrokeWidth = 1.0f;
        symbol3.frame = new Rect(0, 0, view.getWidth(), view.getHeight());
        switch (alignment.ordinal()) {
            case 0:
                symbol3.borderSides = CollectionUtils.listOf(new EdgeSide[]{EdgeSide.Top, EdgeSide.Left, EdgeSide.Bottom, EdgeSide.Right});
                break;
            case 1:
                symbol3.borderSides = CollectionUtils.listOf(new EdgeSide[]{EdgeSide.Top, EdgeSide.Bottom, EdgeSide.Right});
                break;
            case 2:
                symbol3.borderSides = CollectionUtils.listOf(new EdgeSide[]{EdgeSide.Top, EdgeSide.Bottom, EdgeSide.Right});
                break;
            default:
                throw new UnmatchedBranchException(3);
        }
        // BorderMappings.styleCases turns the style's ordinal into a case number from 1 to 5,
        // which picks the symbol set. Any other value leaves the frame with sides but no symbols.
        switch (BorderMappings.styleCases[cardFrame.ordinal()]) {
            case 1:
                symbol3.symbols = android.support.v4.media.session.a_2.b0(CrossSymbolType.Plus);
                break;
            case 2:
                symbol3.symbols = CollectionUtils.listOf(new CrossSymbolType[]{CrossSymbolType.Plus, CrossSymbolType.X});
                break;
            case 3:
                symbol3.symbols = android.support.v4.media.session.a_2.b0(CrossSymbolType.Kou);
                break;
            case 4:
                symbol3.symbols = CollectionUtils.listOf(new CrossSymbolType[]{CrossSymbolType.Kou, CrossSymbolType.Plus});
                break;
            case 5:
                symbol3.symbols = CollectionUtils.listOf(new CrossSymbolType[]{CrossSymbolType.Kou, CrossSymbolType.Plus, CrossSymbolType.X});
                break;
            default:
                symbol3.symbols = EmptyList.INSTANCE;
                break;
        }
        // Layer order matters: the fill is first, so it is drawn underneath and the border and
        // symbols stay visible on top.
        ColorDrawable colorDrawable = new ColorDrawable(backgroundColor);
        List layers = CollectionUtils.listOf(new Drawable[]{colorDrawable, symbol3});
        LayerDrawable layerDrawable = new LayerDrawable((Drawable[]) ((Collection) layers).toArray(new Drawable[0]));
        view.setBackground(layerDrawable);
    }

    /**
     * Draws a frame with a 2-pixel stroke and no symbols over a frameBgColor fill. The frame uses
     * the layout's current size.
     */
    public static void setLayoutBackground(LinearLayout layoutBg, List side, int frameOnly) {
        // When bit 1 of frameOnly is set, all four sides are used and side is ignored; otherwise
        // only the listed sides are drawn.
        List sides = (frameOnly & 1) != 0
                ? CollectionUtils.listOf(new EdgeSide[]{EdgeSide.Top, EdgeSide.Left, EdgeSide.Right, EdgeSide.Bottom})
                : side;
        Context appContext = TEApplication.appContext;
        int frameColor = ColorResolver.getColor(R.color.frameColor, null);
        int backgroundColor = AppHelper.getAppContext().getResources().getColor(R.color.frameBgColor, null);
        Intrinsics.g(layoutBg, "<this>");
        CrossSymbolDrawable frameDrawable = new CrossSymbolDrawable(0);
        // The drawable gets its own mutable copy of the side list, so later changes to the
        // caller's list do not reach it.
        frameDrawable.borderSides = ListUtils.toMutableList((Collection) sides);
        frameDrawable.strokeWidth = 2.0f;
        frameDrawable.color = frameColor;
        frameDrawable.symbols = EmptyList.INSTANCE;
        frameDrawable.frame = new Rect(0, 0, layoutBg.getWidth(), layoutBg.getHeight());
        ColorDrawable drawable = new ColorDrawable(backgroundColor);
        Drawable[] layers = {drawable, frameDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        layoutBg.setBackground(layerDrawable);
    }

    /**
     * Builds a Bundle sized to the number of pairs and stores each value with the put method for
     * its runtime type. The order of the checks matters. Boxed numbers are tested before
     * Serializable. Bundle and CharSequence are tested before Parcelable. Object arrays are tested
     * before Serializable, so a String[] is stored as a string array rather than serialized. A
     * later pair with the same key overwrites an earlier one.
     */
    public static final Bundle toBundle(Pair<String, ? extends Object>... $this$toBundle) {
        Bundle bundle = new Bundle($this$toBundle.length);
        int i = 0;
        for (int length = $this$toBundle.length; i < length; length = length) {
            Pair<String, ? extends Object> pair = $this$toBundle[i];
            int i2 = i;
            String key$iv = (String) pair.first;
            Object value$iv = pair.second;
            // A null value cannot be typed, so it is stored through putString as a null string
            // under the key.
            if (value$iv == null) {
                bundle.putString(key$iv, (String) null);
            } else if (value$iv instanceof Boolean) {
                bundle.putBoolean(key$iv, ((Boolean) value$iv).booleanValue());
            } else if (value$iv instanceof Byte) {
                bundle.putByte(key$iv, ((Number) value$iv).byteValue());
            } else if (value$iv instanceof Character) {
                bundle.putChar(key$iv, ((Character) value$iv).charValue());
            } else if (value$iv instanceof Double) {
                bundle.putDouble(key$iv, ((Number) value$iv).doubleValue());
            } else if (value$iv instanceof Float) {
                bundle.putFloat(key$iv, ((Number) value$iv).floatValue());
            } else if (value$iv instanceof Integer) {
                bundle.putInt(key$iv, ((Number) value$iv).intValue());
            } else if (value$iv instanceof Long) {
                bundle.putLong(key$iv, ((Number) value$iv).longValue());
            } else if (value$iv instanceof Short) {
                bundle.putShort(key$iv, ((Number) value$iv).shortValue());
            } else if (value$iv instanceof Bundle) {
                bundle.putBundle(key$iv, (Bundle) value$iv);
            } else if (value$iv instanceof CharSequence) {
                bundle.putCharSequence(key$iv, (CharSequence) value$iv);
            } else if (value$iv instanceof Parcelable) {
                bundle.putParcelable(key$iv, (Parcelable) value$iv);
            } else if (value$iv instanceof boolean[]) {
                bundle.putBooleanArray(key$iv, (boolean[]) value$iv);
            } else if (value$iv instanceof byte[]) {
                bundle.putByteArray(key$iv, (byte[]) value$iv);
            } else if (value$iv instanceof char[]) {
                bundle.putCharArray(key$iv, (char[]) value$iv);
            } else if (value$iv instanceof double[]) {
                bundle.putDoubleArray(key$iv, (double[]) value$iv);
            } else if (value$iv instanceof float[]) {
                bundle.putFloatArray(key$iv, (float[]) value$iv);
            } else if (value$iv instanceof int[]) {
                bundle.putIntArray(key$iv, (int[]) value$iv);
            } else if (value$iv instanceof long[]) {
                bundle.putLongArray(key$iv, (long[]) value$iv);
            } else if (value$iv instanceof short[]) {
                bundle.putShortArray(key$iv, (short[]) value$iv);
            } else if (value$iv instanceof Object[]) {
                // The element type of the array picks the put method: for example, a String[] goes
                // to putStringArray and a Parcelable[] goes to putParcelableArray. Arrays whose
                // element type fits none of the four checks are rejected.
                Class componentType = ((Object[]) value$iv).getClass().getComponentType();
                Intrinsics.d(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key$iv, (Parcelable[]) value$iv);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key$iv, (String[]) value$iv);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key$iv, (CharSequence[]) value$iv);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(key$iv, (Serializable) value$iv);
                } else {
                    throw new IllegalArgumentException("Illegal value array type " + componentType.getCanonicalName() + " for key \"" + key$iv + '\"');
                }
            } else if (value$iv instanceof Serializable) {
                bundle.putSerializable(key$iv, (Serializable) value$iv);
            } else if (value$iv instanceof IBinder) {
                bundle.putBinder(key$iv, (IBinder) value$iv);
            } else if (value$iv instanceof Size) {
                bundle.putSize(key$iv, (Size) value$iv);
            } else if (value$iv instanceof SizeF) {
                bundle.putSizeF(key$iv, (SizeF) value$iv);
            } else {
                // Values that match no supported type fail fast, and the message names the class
                // and the key.
                throw new IllegalArgumentException("Illegal value type " + value$iv.getClass().getCanonicalName() + " for key \"" + key$iv + '\"');
            }
            i = i2 + 1;
        }
        return bundle;
    }

    /**
     * A view other than a Button counts as visible when its visibility is 0, the platform value
     * for VISIBLE. A Button also needs text that is not blank after trimming.
     */
    public static final boolean isVisibleView(View $this$isVisible) {
        Intrinsics.h($this$isVisible, "$this$isVisible");
        if (!($this$isVisible instanceof Button)) {
            return $this$isVisible.getVisibility() == 0;
        }
        if (((Button) $this$isVisible).getVisibility() != 0) {
            return false;
        }
        CharSequence text = ((Button) $this$isVisible).getText();
        Intrinsics.c(text, "this.text");
        // A visible button whose text is only spaces is treated as hidden, so it does not count in
        // hasVisibleButtonsOrPrompt.
        if (!StringUtils.isBlank(StringUtils.trim(text))) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a null layout. Otherwise it is true if any action button is visible, or if
     * the checkbox prompt passes isVisibleView.
     */
    public static final boolean hasVisibleButtonsOrPrompt(DialogActionButtonLayout buttonsLayout) {
        if (buttonsLayout == null) {
            return false;
        }
        if ((buttonsLayout.getVisibleButtons().length != 0) || AppUtils.isVisibleView(buttonsLayout.getCheckBoxPrompt())) {
            return true;
        }
        return false;
    }

    /**
     * Accepts text only when every space-separated word carries at least one tone mark, after
     * punctuation is removed. For example, "nǐ hǎo!" is accepted, while "ni hao" and "nǐ hao" are
     * rejected. Empty or punctuation-only input gives false.
     */
    public static final boolean isPinyinText(String $this$isPinyinText) {
        String str = $this$isPinyinText;
        Intrinsics.g(str, "<this>");
        String trimmed = StringUtils.trim(str).toString();
        final String[] whitespaceChars = TextUtilsKt.WHITESPACE_CHARS;
        Intrinsics.g(trimmed, "<this>");
        Collection destination = new ArrayList();
        for (int index = 0; index < trimmed.length(); index++) {
            char element = trimmed.charAt(index);
            String letter;
            // Characters found in PUNCTUATION_SET are dropped, not replaced, so "hǎo,nǐ" becomes
            // the single word "hǎonǐ".
            if (TextUtilsKt.PUNCTUATION_SET.contains(String.valueOf(element))) {
                letter = null;
            } else {
                letter = String.valueOf(element);
            }
            if (letter != null) {
                destination.add(letter);
            }
        }
        // The cleaned text is split on single spaces, and the empty strings left by repeated
        // spaces are then filtered out.
        Iterable words = (Iterable) StringUtils.split(ListUtils.joinToString(destination, "", null, null, null, 62), new String[]{" "});
        List<String> nonEmptyWords = new ArrayList<>();
        for (Object element2 : words) {
            if (((String) element2).length() > 0) {
                nonEmptyWords.add((String) element2);
            }
        }
        // If no word is left after filtering, the result is false rather than vacuously true.
        if (!nonEmptyWords.isEmpty()) {
            if (!nonEmptyWords.isEmpty()) {
                Iterator<String> it = nonEmptyWords.iterator();
                nextWord:
                while (it.hasNext()) {
                    String word = it.next();
                    Intrinsics.g(word, "<this>");
                    String trimmed2 = StringUtils.trim(word).toString();
                    Intrinsics.g(trimmed2, "<this>");
                    // NFD decomposition splits precomposed letters such as ǎ into a base letter
                    // plus a combining mark, so the marks can be found one char at a time.
                    String normalizedText = Normalizer.normalize(trimmed2, Normalizer.Form.NFD);
                    Intrinsics.f(normalizedText, "normalize(...)");
                    if (normalizedText.length() == 0) {
                        return false;
                    }
                    // combining macron, acute, caron and grave accents
                    Set validToneMarks = AppHelper.setOf(new Integer[]{772, 769, 780, 768});
                    for (int charIndex = 0; charIndex < normalizedText.length(); charIndex++) {
                        if (validToneMarks.contains((int) normalizedText.charAt(charIndex))) {
                            continue nextWord;
                        }
                    }
                    // This is reached only when the word has no tone mark, and one such word makes
                    // the whole text fail.
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The base implementation reports no support; subclasses may override it.
     */
    public boolean isSupported() {
        return false;
    }

    /**
     * Every concrete subclass must implement this.
     */
    public abstract void applyVisibility(boolean visible);

    public void onVisibilityChanged(boolean isVisible) {
    }

    /**
     * Returns normally for any value that is not a Failure. For a Failure, it throws the stored
     * exception as is, even a checked one, through rethrow.
     */
    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof Failure) {
                throw ((Failure) result).exception;
            }
        } catch (Throwable thrown) {
            // The catch receives the Failure's own exception and throws it again unchanged, so
            // callers see the original type and stack trace.
            throw rethrow(thrown);
        }
    }

    /**
     * Joins characters, with spaces only when at least one element is longer than one char after
     * trimming. For example, ["你","好"] becomes "你好" and ["ni","hao"] becomes "ni hao". An empty
     * list takes the no-separator path.
     */
    public static final String joinWords(ArrayList<String> $this$joinWords) {
        List words = $this$joinWords;
        Intrinsics.g(words, "<this>");
        List singleChars = $this$joinWords;
        // A one-element list with a multi-char element is joined without a separator, and the
        // result is passed to ColorResolver.concat together with " ".
        if (words.size() == 1) {
            Collection destination$iv = new ArrayList();
            for (Object element : singleChars) {
                Object obj = element;
                if (TextUtilsKt.trim((String) element).length() > 1) {
                    destination$iv.add(obj);
                }
            }
            if (((List) destination$iv).size() > 0) {
                return ColorResolver.concat(ListUtils.joinToString($this$joinWords, "", null, null, null, 62), " ");
            }
        }
        Collection destination$iv2 = new ArrayList();
        for (Object element2 : singleChars) {
            Object obj2 = element2;
            if (TextUtilsKt.trim((String) element2).length() > 1) {
                destination$iv2.add(obj2);
            }
        }
        // The same length filter as above, here applied to lists of any size. One multi-char
        // element is enough to switch the whole join to spaces.
        if (((List) destination$iv2).size() > 0) {
            return ListUtils.joinToString($this$joinWords, " ", null, null, null, 62);
        }
        // Reached when every element is at most one char after trimming, so single characters are
        // run together.
        return ListUtils.joinToString($this$joinWords, "", null, null, null, 62);
    }

    /**
     * Produces the value that throwIfFailure recognises and unwraps.
     */
    public static final Failure wrapFailure(Throwable exception) {
        Intrinsics.g(exception, "exception");
        return new Failure(exception);
    }

    /**
     * Looks up the cached entry by the entry's title through the EntryDao obtained from
     * EntryDao.lazyInstance. An entry with no title returns null without touching the DAO.
     */
    public static final EntryEn findCachedItem(Entry $this$findCachedItem) {
        Intrinsics.g($this$findCachedItem, "<this>");
        String key = $this$findCachedItem.title;
        if (key == null) {
            return null;
        }
        EntryDao entryDao = (EntryDao) ((Lazy) EntryDao.lazyInstance).a();
        return entryDao.findEntry(key);
    }

    /**
     * Splits on s when it occurs. Otherwise each char becomes its own string. For example, "a,b"
     * with "," gives ["a","b"], while "abc" with "," gives ["a","b","c"].
     */
    public static List split(String $this$split, String s) {
        String str = $this$split;
        Intrinsics.g(str, "<this>");
        if (StringUtils.contains(str, s)) {
            return StringUtils.split($this$split, new String[]{s});
        }
        // The fallback list is presized to the string length, one slot per character. An empty
        // string gives an empty list.
        Collection destination = new ArrayList($this$split.length());
        int index = 0;
        while (index < $this$split.length()) {
            destination.add(String.valueOf($this$split.charAt(index)));
            index++;
        }
        return (List) destination;
    }

    /**
     * Packs bits 24 to 31, 16 to 23, 8 to 15 and 0 to 7 of value into an ARGB int. Anything above
     * bit 31 is discarded. For example, 0xFF336699L gives the int 0xFF336699, which is negative
     * because of the alpha byte.
     */
    public static final int toColorInt(long value) {
        int upper = MathUtils.clamp((int) (value >> 24 & 0xffL), 0, 255) << 24
                | MathUtils.clamp((int) (value >> 16 & 0xffL), 0, 255) << 16
                | MathUtils.clamp((int) (value >> 8 & 0xffL), 0, 255) << 8;
        return MathUtils.clamp((int) (value & 0xffL), 0, 2555) | upper;
    }

    /**
     * Returns null when the helper reports no support. It returns the stored identifier when one
     * is already held; otherwise it queries once and registers a single change observer.
     */
    public static String getVivoOaid(Context context) {
        VivoIdHelper.getInstance(context);
        // VivoIdHelper.getInstance is called first, and only then are the helper's static fields
        // read.
        if (!VivoIdHelper.supported) {
            return null;
        }
        String oaid = VivoIdHelper.oaid;
        if (oaid != null) {
            return oaid;
        }
        // query(0) runs before the stored identifier is read, and that read may still give null.
        VivoIdHelper.query(0);
        // The null check means repeated calls register at most one observer. That observer is
        // bound to the helper instance with type 0.
        if (VivoIdHelper.oaidObserver == null) {
            Context helperContext = VivoIdHelper.context;
            VivoIdHelper helper = VivoIdHelper.instance;
            IdObserver observer = new IdObserver(null);
            observer.helper = helper;
            observer.type = 0;
            VivoIdHelper.oaidObserver = observer;
            helperContext.getContentResolver()
                    .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true,
                    VivoIdHelper.oaidObserver);
        }
        // This can still be null if the query produced nothing; callers must handle null as well
        // as a value.
        return VivoIdHelper.oaid;
    }

    /**
     * Each byte is masked to 0 to 255 and written as two lowercase hex digits, with a leading zero
     * added when needed. For example, {0x0F, -1} gives "0fff". Null and empty input both give "".
     */
    public static String toHex(byte[] bytes) {
        if (bytes != null && bytes.length != 0) {
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < bytes.length; index++) {
                String hex = Integer.toHexString(bytes[index] & 0xff);
                if (hex.length() == 1) {
                    builder.append('0');
                }
                builder.append(hex);
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * Blocks the calling thread, so it must run off the main thread. The initialized flag must be
     * true first. Failures come back as "" rather than exceptions.
     */
    public static String getOpenId(Context context) {
        if (!initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        OpenIdClient client = OpenIdHolder.client;
        Context applicationContext = context.getApplicationContext();
        // Locking on the client serialises callers. Only one thread binds or waits at a time, and
        // the others queue behind it.
        synchronized (client) {
            // This check stops a wait of up to 3 seconds from freezing the UI thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            // When a service is already held, the id is fetched directly and no binding happens.
            if ((OpenIdService) client.service != null) {
                try {
                    return client.fetchId(applicationContext);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return "";
                }
            }
            // The intent names a fixed component and action. The bind call uses flag 1, the
            // platform's BIND_AUTO_CREATE.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
            // The wait ends early only if client.lock is notified. If bindService returns false,
            // the code skips the wait and goes straight to the null-service check.
            if (applicationContext.bindService(intent, (OpenIdConnection) client.connection, 1)) {
                // wait for the service connection for up to 3 seconds
                synchronized (client.lock) {
                    try {
                        client.lock.wait(3000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            String id;
            // If no service is held after the wait, the result is "" and nothing is thrown.
            if ((OpenIdService) client.service == null) {
                id = "";
            } else {
                try {
                    id = client.fetchId(applicationContext);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    id = "";
                }
            }
            return id;
        }
    }

    /**
     * Checks a half-open range [fromIndex, toIndex) against size. For example, (2, 5, 4) throws
     * IndexOutOfBoundsException and (3, 1, 5) throws IllegalArgumentException. An empty range such
     * as (2, 2, 4) passes.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringBuilderUtil.concat(fromIndex, "fromIndex: ", toIndex, " > toIndex: "));
        }
    }

    /**
     * Puts nulls first: (null, x) gives -1 and (x, null) gives 1. The same reference, including
     * two nulls, gives 0 without calling compareTo.
     */
    public static int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Ids at or below 16777215 are returned as their decimal text without a lookup. For a larger
     * id that the resources cannot resolve, the decimal text is returned instead of an exception.
     */
    public static String getResourceName(Context context, int id) {
        Intrinsics.g(context, "context");
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        String resourceName;
        try {
            resourceName = context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            resourceName = String.valueOf(id);
        }
        Intrinsics.f(resourceName, "try {\n                co\u2026.toString()\n            }");
        return resourceName;
    }

    /**
     * On API 31 and above, the value comes from androidx.core.widget.e_2. Older versions always
     * get 0.
     */
    public static float getDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.e_2.b(effect);
        }
        return 0.0F;
    }

    /**
     * Only an existing directory whose path ends in "/" gets special handling. Any other path goes
     * through File.getName, so "/a/b.txt" gives "b.txt".
     */
    public static String getFileName(String path) {
        try {
            File file = new File(path);
            if (!file.isDirectory() || path.length() <= 0 || path.lastIndexOf(47) != path.length() - 1) {
                return file.getName();
            }
            if (path.charAt(path.length() - 1) == '/') {
                // The search for the previous "/" starts before the trailing one, so
                // "/sdcard/Music/" yields "Music". A directory path like "Music/", with no earlier
                // slash, falls through and is returned unchanged.
                int lastIndexOf = path.lastIndexOf(47, path.length() - 2);
                if (lastIndexOf != -1) {
                    lastIndexOf++;
                    return path.substring(lastIndexOf, path.length() - 1);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            throw e;
        }
        // Also reached after an IllegalArgumentException, in which case the whole path is
        // returned.
        return path;
    }

    /**
     * This is dictionary.EntryDao, a different type from the app.dictionary.db.EntryDao used by
     * findCachedItem. It is taken from the Lazy held in its lock field.
     */
    public static dictionary.EntryDao getDictionaryStore() {
        return (dictionary.EntryDao) ((Lazy) dictionary.EntryDao.lock).a();
    }

    public static LocalDatabase getLocalDatabase() {
        return (LocalDatabase) ((U5.g_2) LocalDatabase.lazyInit$delegate).a();
    }

    /**
     * Pixels are divided by density and truncated. For example, 1080 px at density 2.75 gives
     * 392.7, which becomes 392.
     */
    public static int getScreenWidthDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (displayMetrics.widthPixels / displayMetrics.density);
    }

    /**
     * Reads pairs of hex digits, in either case, into bytes. For example, "1a" becomes {0x1A}. Any
     * failure is logged and returns an empty array.
     */
    public static byte[] hexToBytes(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }
        String upper;
        try {
            upper = hex.toUpperCase(Locale.ENGLISH);
        } catch (Throwable e) {
            Logger.error("HexUtil", "hex string toUpperCase exception : " + e.getMessage());
            return new byte[0];
        }
        // The integer division drops a trailing odd digit, so "abc" gives only {0xAB}.
        int length = upper.length() / 2;
        byte[] result = new byte[length];
        try {
            byte[] bytes = upper.getBytes("UTF-8");
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                byte[] highDigit = {bytes[offset]};
                // The high digit is shifted into the top nibble, so XOR with the low digit from 0
                // to 15 simply fills the low nibble. For example, A and F give 0xAF, stored as
                // -81.
                byte high = (byte) (Byte.decode("0x" + new String(highDigit, "UTF-8")).byteValue() << 4);
                byte[] lowDigit = {bytes[offset + 1]};
                result[index] = (byte) (high ^ Byte.decode("0x" + new String(lowDigit, "UTF-8")).byteValue());
            }
            return result;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            // A non-hex character makes Byte.decode throw a NumberFormatException, which ends
            // here.
            Logger.error("HexUtil", "hex string 2 byte array exception : " + e.getMessage());
            return new byte[0];
        }
    }

    /**
     * True only when every char is in U+4E00 to U+9FFF, the basic CJK ideograph block. Latin
     * letters, digits and spaces all fail, while an empty string passes.
     */
    public static final boolean isAllChinese(String text) {
        Intrinsics.g(text, "<this>");
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            if ('\u4e00' > charAt || charAt >= '\ua000') {
                return false;
            }
        }
        return true;
    }

    public static final void handleStatus(Status status) {
        Intrinsics.g(status, "<this>");
        if (!(status instanceof PendingStatus) && !(status instanceof ActiveStatus) && status instanceof FinishedStatus) {
            FinishedStatus finished = (FinishedStatus) status;
        }
    }

    /**
     * On API 31 and above, the consumed distance comes from androidx.core.widget.e_2. On older
     * versions androidx.core.widget.d_2 is called and deltaDistance is returned unchanged.
     */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return androidx.core.widget.e_2.c(effect, deltaDistance, displacement);
        }
        androidx.core.widget.d_2.a(effect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Resolves attr against the context's theme. If the attribute is unset or is not a colour, the
     * result is 0, which is transparent.
     */
    public static int getThemeColor(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            // recycle runs in finally, so the TypedArray is released even if getColor throws.
            array.recycle();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T is never checked, so any throwable, checked
        // or not, propagates unchanged. The RuntimeException return type exists only so callers
        // can write throw rethrow(...).
        throw (T) thrown;
    }
}
