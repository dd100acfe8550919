/*
 * Wraps a caller's font callback so that a typeface arriving later is applied to one TextPaint
 * before the caller hears of it. Failures pass straight through, leaving the paint with the
 * typeface it already has.
 */
package app.text;

import android.graphics.Typeface;
import android.text.TextPaint;

import com.ou.android.network.ConfigProvider;

public final class TextPaintFontCallback extends ConfigProvider {
   public final TextAppearance textAppearance;
   public final TextPaint paint;
   public final ConfigProvider callback;

   public TextPaintFontCallback(TextAppearance textAppearance, TextPaint paint, ConfigProvider callback) {
      this.textAppearance = textAppearance;
      this.paint = paint;
      this.callback = callback;
   }

   @Override
   public final void onFontFailed(int reason) {
      this.callback.onFontFailed(reason);
   }

   @Override
   public final void onFontLoaded(Typeface loaded, boolean immediate) {
      // Applying first means the paint is already updated when the caller is notified.
      this.textAppearance.applyTypefaceToPaint(this.paint, loaded);
      this.callback.onFontLoaded(loaded, immediate);
   }
}
