/*
 * Forwards font-load results to an applier, using the loaded typeface on success and the one given
 * at construction on failure, unless cancelled.
 */
package app.text;

import android.graphics.Typeface;

import com.ou.android.network.ConfigProvider;

public final class CancelableFontCallback extends ConfigProvider {
   public final Typeface typeface;
   public final com.google.android.material.internal.b_2 applier;
   /**
    * Checked by both callbacks; while it is true, neither reaches the applier, so results arriving
    * late are dropped.
    */
   public boolean cancelled;

   public CancelableFontCallback(com.google.android.material.internal.b_2 applier, Typeface typeface) {
      this.typeface = typeface;
      this.applier = applier;
   }

   // On failure the fallback typeface is applied instead.
   @Override
   public final void onFontFailed(int reason) {
      if (!this.cancelled) {
         this.applier.a(this.typeface);
      }

   }

   @Override
   public final void onFontLoaded(Typeface loaded, boolean immediate) {
      if (!this.cancelled) {
         this.applier.a(loaded);
      }

   }
}
