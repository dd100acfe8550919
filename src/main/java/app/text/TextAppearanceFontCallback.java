/*
 * Carries the async font load back to a TextAppearance. On success it stores the loaded typeface
 * with textStyle applied, marks the load finished and forwards with immediate false. On failure it
 * marks the load finished and forwards the reason.
 */
package app.text;

import android.graphics.Typeface;

import com.ou.android.network.ConfigProvider;

import compat.FontLoadCallback;

public final class TextAppearanceFontCallback extends FontLoadCallback {
   public final TextAppearance textAppearance;
   public final ConfigProvider callback;

   public TextAppearanceFontCallback(TextAppearance textAppearance, ConfigProvider callback) {
      this.textAppearance = textAppearance;
      this.callback = callback;
   }

   @Override
   public final void onRetrievalFailed(int reason) {
      // Marking the load finished makes later loadTypeface calls return the current fallback
      // instead of retrying.
      this.textAppearance.fontLoaded = true;
      this.callback.onFontFailed(reason);
   }

   @Override
   public final void onRetrieved(Typeface loaded) {
      this.textAppearance.typeface = Typeface.create(loaded, this.textAppearance.textStyle);
      this.textAppearance.fontLoaded = true;
      this.callback.onFontLoaded(this.textAppearance.typeface, false);
   }
}
