/*
 * Reads a text-appearance style resource into fields and applies it to a TextPaint, resolving the
 * typeface from a font resource, a family name or a system typeface. The constructor reads the
 * attributes once; ensureTypeface supplies a fallback, loadFont resolves synchronously, and
 * requestFont delivers the result through an AppUtil callback, possibly later through
 * FontLoadCallback. The typeface and fontResolved fields are shared state: once fontResolved is
 * true, loadFont returns the stored typeface and requestFont answers at once. updateDrawState and
 * applyFont are the entry points for painting text.
 */
package app.text3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import D.l_2;

import app.util2.UiUtils;

import com.ou.android.network.AppUtil;

public final class TextAppearance {
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public final float letterSpacing;
    public final int fontResourceId;
    public float textSize;
    public final ColorStateList textColor;
    public final String fontFamily;
    public final int typefaceIndex;
    public final boolean hasLetterSpacing;
    public Typeface typeface;
    /**
     * Set by loadFont, requestFont and FontLoadCallback and never reset here, so a failed load is
     * not retried.
     */
    public boolean fontResolved = false;

    public TextAppearance(Context context, int resId) {
        // The indices below are positions in the c2.a_2.X attribute array; each read has a default
        // for when the style leaves the value unset, such as size 0 and typeface index 1.
        TypedArray attributes = context.obtainStyledAttributes(resId, c2.a_2.X);
        this.textSize = attributes.getDimension(0, 0);
        this.textColor = UiUtils.getColorStateList(context, attributes, 3);
        UiUtils.getColorStateList(context, attributes, 4);
        UiUtils.getColorStateList(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        // In ensureTypeface, values 1, 2 and 3 pick sans-serif, serif and monospace, and any other
        // value picks the default typeface.
        this.typefaceIndex = attributes.getInt(1, 1);
        // Use the font family at index 12 when set, otherwise the one at index 10.
        int fontFamilyIndex = 12;
        if (!attributes.hasValue(12)) {
            fontFamilyIndex = 10;
        }
        this.fontResourceId = attributes.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = attributes.getString(fontFamilyIndex);
        attributes.getBoolean(14, false);
        this.shadowColor = UiUtils.getColorStateList(context, attributes, 6);
        this.shadowDx = attributes.getFloat(7, 0);
        this.shadowDy = attributes.getFloat(8, 0);
        this.shadowRadius = attributes.getFloat(9, 0);
        // Recycled before the second obtainStyledAttributes call, so every field from this array
        // must be read above this point.
        attributes.recycle();
        TypedArray letterSpacingAttr = context.obtainStyledAttributes(resId, c2.a_2.G);
        // Kept as a separate flag so applyTypefaceToPaint leaves the paint's letter spacing alone
        // when the style sets none.
        this.hasLetterSpacing = letterSpacingAttr.hasValue(0);
        this.letterSpacing = letterSpacingAttr.getFloat(0, 0);
        letterSpacingAttr.recycle();
    }

    /**
     * Fills typeface only while it is still null, so a loaded font is never replaced; the family
     * name wins over the index, and the fallback always carries textStyle.
     */
    public final void ensureTypeface() {
        if (this.typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.typeface == null) {
            switch (this.typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface loadFont(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        } else {
            if (!context.isRestricted()) {
                try {
                    // Loads synchronously by resource id; a null result leaves typeface null so
                    // that ensureTypeface below supplies the fallback.
                    this.typeface = l_2.a(context, this.fontResourceId);
                    if (this.typeface != null) {
                        this.typeface = Typeface.create(this.typeface, this.textStyle);
                    }
                } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
                    // Falls back to the family or system typeface below.
                } catch (Exception e) {
                    Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
                }
            }
            // Runs after a failed or null load too, so the method still ends with a fallback
            // typeface.
            this.ensureTypeface();
            // Set even on failure, so later calls return this result without another attempt.
            this.fontResolved = true;
            return this.typeface;
        }
    }

    public final void requestFont(Context context, AppUtil callback) {
        // An available font is loaded synchronously, which also sets fontResolved; otherwise only
        // the fallback is filled in and fontResolved keeps its value.
        if (this.isFontAvailable(context)) {
            this.loadFont(context);
        } else {
            this.ensureTypeface();
        }
        int fontResourceId = this.fontResourceId;
        // With no font resource there is nothing to wait for, so the current typeface is final.
        if (fontResourceId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            // true marks an immediate answer; FontLoadCallback passes false when it delivers
            // later.
            callback.setTypefaceStyle(this.typeface, true);
        } else {
            try {
                FontLoadCallback fontLoadCallback = new FontLoadCallback(this, callback);
                if (context.isRestricted()) {
                    // A restricted context skips loading: the callback is completed through a with
                    // -4 and no request is started.
                    fontLoadCallback.a(-4);
                    return;
                }
                // Passes fontLoadCallback so the result comes back through its g or h method,
                // which set fontResolved and notify callback.
                l_2.b(context, fontResourceId, new android.util.TypedValue(), 0, fontLoadCallback, false, false);
            } catch (Resources.NotFoundException e) {
                // Marked resolved so the failure is not retried; the caller keeps the fallback
                // from ensureTypeface and gets code 1 here, or -3 for any other exception.
                this.fontResolved = true;
                callback.setMode(1);
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
                this.fontResolved = true;
                callback.setMode(-3);
            }
        }
    }

    public final boolean isFontAvailable(Context context) {
        Typeface typeface = null;
        int fontResourceId = this.fontResourceId;
        // A zero id or a restricted context returns false without calling l_2.b.
        if ((fontResourceId != 0) && !context.isRestricted()) {
            // Called with a null callback and a final true flag, unlike requestFont's call with
            // fontLoadCallback and false.
            typeface = l_2.b(context, fontResourceId, new android.util.TypedValue(), 0, null, false, true);
        }
        return typeface != null;
    }

    public final void updateDrawState(Context context, TextPaint paint, AppUtil callback) {
        this.applyFont(context, paint, callback);
        ColorStateList colorStateList = this.textColor;
        // Uses the color for the paint's current drawable state, or the list default when no state
        // matches; with no color list the text is black.
        paint.setColor(colorStateList != null ? colorStateList.getColorForState(paint.drawableState, colorStateList.getDefaultColor()) : Color.BLACK);
        ColorStateList colorStateList2 = this.shadowColor;
        // A missing shadow color gives transparent, so the shadow layer is set but draws nothing.
        paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(paint.drawableState, colorStateList2.getDefaultColor()) : Color.TRANSPARENT);
    }

    public final void applyFont(Context context, TextPaint paint, AppUtil callback) {
        if (this.isFontAvailable(context)) {
            // The font is ready now, so the paint gets the final typeface and no callback fires.
            this.applyTypefaceToPaint(paint, this.loadFont(context));
        } else {
            this.ensureTypeface();
            this.applyTypefaceToPaint(paint, this.typeface);
            // The paint shows the fallback right away; FontPaintCallback applies the final
            // typeface to this same paint when requestFont reports it, which can happen before
            // requestFont returns.
            this.requestFont(context, new FontPaintCallback(this, paint, callback));
        }
    }

    public final void applyTypefaceToPaint(TextPaint paint, Typeface tf) {
        paint.setTypeface(tf);
        // Fake the requested style bits that the typeface itself lacks.
        int fakeStyle = (~tf.getStyle()) & this.textStyle;
        // Bit 1 is bold and bit 2 is italic: with textStyle 3 and a bold-only typeface of style 1,
        // ~1 & 3 = 2, so only italic is faked, through a -0.25 skew.
        paint.setFakeBoldText((fakeStyle & 1) != 0);
        paint.setTextSkewX((fakeStyle & 2) != 0 ? -0.25F : 0.0F);
        // textSize is mutable and applied on every call, so a change to it takes effect the next
        // time the paint is updated.
        paint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
