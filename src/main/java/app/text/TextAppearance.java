/*
 * Reads text attributes from a style resource once, in the constructor, and applies them to a
 * TextPaint. applyToPaint sets color and shadow after applyFontToPaint, which uses the font
 * resource directly when hasFontResource finds it loadable at once. Otherwise it applies a default
 * from resolveDefaultTypeface and starts fetchFontAsync. The typeface and fontLoaded fields are
 * shared state written by loadTypeface, fetchFontAsync and TextAppearanceFontCallback. Once
 * fontLoaded is true, loadTypeface and fetchFontAsync hand back the stored typeface.
 */
package app.text;

import compat.FontLoadCallback;
import compat.FontResources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.ou.android.network.CloseHelper;
import com.ou.android.network.ConfigProvider;

import c2.a_2;

public final class TextAppearance {
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   public final String fontFamily;
   public final boolean letterSpacingEnabled;
   public final float letterSpacing;
   /**
    * Set once a load attempt has finished, whether it succeeded or failed.
    */
   public boolean fontLoaded = false;
   public Typeface typeface;
   public float textSize;
   public final ColorStateList textColor;
   public final ColorStateList shadowColor;
   public final int fontResId;
   public final int textStyle;
   /**
    * Generic family code from the style: 1 for sans serif (the default when the attribute is
    * absent), 2 for serif, 3 for monospace, and anything else for the system default.
    */
   public final int typefaceFamily;

   public TextAppearance(Context context, int styleResId) {
      // Attributes are read by index in the order of the a_2.X array, and this TypedArray is
      // recycled before the second lookup.
      TypedArray attributes = context.obtainStyledAttributes(styleResId, a_2.X);
      this.textSize = attributes.getDimension(0, 0.0F);
      this.textColor = CloseHelper.getColorStateList(context, attributes, 3);
      CloseHelper.getColorStateList(context, attributes, 4);
      CloseHelper.getColorStateList(context, attributes, 5);
      this.textStyle = attributes.getInt(2, 0);
      this.typefaceFamily = attributes.getInt(1, 1);
      // Prefer the font attribute at index 12, else the one at index 10.
      int fontIndex = 12;
      if (!attributes.hasValue(12)) {
         fontIndex = 10;
      }

      // A fontResId of 0 means no font resource, which fetchFontAsync treats as already loaded.
      this.fontResId = attributes.getResourceId(fontIndex, 0);
      this.fontFamily = attributes.getString(fontIndex);
      attributes.getBoolean(14, false);
      this.shadowColor = CloseHelper.getColorStateList(context, attributes, 6);
      this.shadowDx = attributes.getFloat(7, 0.0F);
      this.shadowDy = attributes.getFloat(8, 0.0F);
      this.shadowRadius = attributes.getFloat(9, 0.0F);
      attributes.recycle();
      TypedArray spacingAttributes = context.obtainStyledAttributes(styleResId, a_2.G);
      // This flag records only whether the attribute is present, so a style without it leaves the
      // paint's current spacing untouched.
      this.letterSpacingEnabled = spacingAttributes.hasValue(0);
      this.letterSpacing = spacingAttributes.getFloat(0, 0.0F);
      spacingAttributes.recycle();
   }

   /**
    * Fills typeface only while it is still null, first from fontFamily by name and then from
    * typefaceFamily. Example: no family name, typefaceFamily 3 and textStyle 2 give
    * Typeface.create(MONOSPACE, 2).
    */
   public final void resolveDefaultTypeface() {
      Typeface current = this.typeface;
      int style = this.textStyle;
      if (current == null) {
         String family = this.fontFamily;
         if (family != null) {
            this.typeface = Typeface.create(family, style);
         }
      }

      Typeface fallback;
      if (this.typeface == null) {
         switch(this.typefaceFamily) {
         case 1:
            fallback = Typeface.SANS_SERIF;
            break;
         case 2:
            fallback = Typeface.SERIF;
            break;
         case 3:
            fallback = Typeface.MONOSPACE;
            break;
         default:
            fallback = Typeface.DEFAULT;
         }

         this.typeface = fallback;
         this.typeface = Typeface.create(this.typeface, style);
      }

   }
   /**
    * Each color is chosen for the paint's drawableState and falls back to that list's default.
    * Without a shadow color, the shadow uses color 0 with the stored offsets and radius.
    */
   public final void applyToPaint(Context context, TextPaint textPaint, ConfigProvider callback) {
      this.applyFontToPaint(context, textPaint, callback);
      ColorStateList colors = this.textColor;
      int color;
      if (colors != null) {
         color = colors.getColorForState(textPaint.drawableState, colors.getDefaultColor());
      } else {
         color = -16777216;
      }

      textPaint.setColor(color);
      colors = this.shadowColor;
      if (colors != null) {
         color = colors.getColorForState(textPaint.drawableState, colors.getDefaultColor());
      } else {
         color = 0;
      }

      textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, color);
   }


   public final Typeface loadTypeface(Context context) {
      // Only the first call loads. fontLoaded is set even when loading failed, so later calls
      // return the fallback without retrying.
      if (this.fontLoaded) {
         return this.typeface;
      } else {
         if (!context.isRestricted()) {
            // Missing or unsupported fonts are ignored quietly and any other error is logged;
            // every path then falls through to resolveDefaultTypeface.
            try {
               Typeface loaded = FontResources.getFont(context, this.fontResId);
               this.typeface = loaded;
               if (loaded != null) {
                  loaded = Typeface.create(loaded, this.textStyle);
                  this.typeface = loaded;
               }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
               StringBuilder message = new StringBuilder("Error loading font ");
               message.append(this.fontFamily);
               Log.d("TextAppearance", message.toString(), e);
            }
         }

         this.resolveDefaultTypeface();
         this.fontLoaded = true;
         return this.typeface;
      }
   }

   /**
    * Reports through callback either at once, with immediate true, or later through
    * TextAppearanceFontCallback. A fontResId of 0 or an earlier finished attempt takes the
    * immediate path.
    */
   public final void fetchFontAsync(Context context, ConfigProvider callback) {
      if (this.hasFontResource(context)) {
         this.loadTypeface(context);
      } else {
         this.resolveDefaultTypeface();
      }

      int resId = this.fontResId;
      if (resId == 0) {
         this.fontLoaded = true;
      }

      if (this.fontLoaded) {
         callback.onFontLoaded(this.typeface, true);
      } else {
         // If starting the load throws, fontLoaded is set so there is no retry, and the callback
         // gets 1 for a missing resource or -3 for any other error.
         try {
            TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback(this, callback);
            ThreadLocal cache = FontResources.typedValueCache;
            // A restricted context fails with reason -4 through the callback's async path instead
            // of loading.
            if (context.isRestricted()) {
               fontCallback.failAsync(-4);
            } else {
               FontResources.loadFont(context, resId, new TypedValue(), 0, fontCallback, false, false);
            }
         } catch (Resources.NotFoundException e) {
            this.fontLoaded = true;
            callback.onFontFailed(1);
         } catch (Exception e) {
            StringBuilder message = new StringBuilder("Error loading font ");
            message.append(this.fontFamily);
            Log.d("TextAppearance", message.toString(), e);
            this.fontLoaded = true;
            callback.onFontFailed(-3);
         }
      }

   }

   // Checks whether the font resource can be loaded synchronously.
   public final boolean hasFontResource(Context context) {
      Typeface typeface = null;
      int resId = this.fontResId;
      // A fontResId of 0 or a restricted context answers false without trying, and a typeface
      // loaded here is not kept.
      if (resId != 0) {
         ThreadLocal cache = FontResources.typedValueCache;
         if (!context.isRestricted()) {
            typeface = FontResources.loadFont(context, resId, new TypedValue(), 0, (FontLoadCallback)null, false, true);
         }
      }

      boolean found;
      if (typeface != null) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * With no synchronous font, the paint gets the default typeface at once, and
    * TextPaintFontCallback re-applies the real one when the async load finishes.
    */
   public final void applyFontToPaint(Context context, TextPaint paint, ConfigProvider callback) {
      if (this.hasFontResource(context)) {
         this.applyTypefaceToPaint(paint, this.loadTypeface(context));
      } else {
         this.resolveDefaultTypeface();
         this.applyTypefaceToPaint(paint, this.typeface);
         this.fetchFontAsync(context, new TextPaintFontCallback(this, paint, callback));
      }

   }

   /**
    * typeface must be non-null, since its style is read.
    */
   public final void applyTypefaceToPaint(TextPaint paint, Typeface typeface) {
      paint.setTypeface(typeface);
      // Fake the bold and italic styles the typeface itself lacks.
      int missingStyle = ~typeface.getStyle() & this.textStyle;
      // Example: textStyle 3 on a typeface of style 1 gives a missing style of 2, so no fake bold
      // and a skew of -0.25.
      paint.setFakeBoldText((missingStyle & 1) != 0);
      float skew;
      if ((missingStyle & 2) != 0) {
         skew = -0.25F;
      } else {
         skew = 0.0F;
      }

      paint.setTextSkewX(skew);
      paint.setTextSize(this.textSize);
      if (this.letterSpacingEnabled) {
         paint.setLetterSpacing(this.letterSpacing);
      }

   }
}
