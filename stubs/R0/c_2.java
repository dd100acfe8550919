package R0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/* Stand-in for com.afollestad.materialdialogs.utils.MDUtil (R8-renamed R0.c_2): theme attribute lookups. */
public final class c_2 {

   public static final c_2 a = new c_2();

   private c_2() {
   }

   /** resolveColor(context, res, attr, fallback): the colour of the theme attribute, else the resource, else the fallback. */
   public static int d(c_2 utils, Context context, Integer res, Integer attr, Object fallback, int defaults) {
      if (attr != null) {
         TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
         try {
            int fallbackColor = fallback instanceof Integer ? (Integer) fallback : 0;
            return values.getColor(0, fallbackColor);
         } finally {
            values.recycle();
         }
      }
      return res != null ? context.getColor(res) : 0;
   }

   /** resolveDrawable(context, attr). */
   public static Drawable e(Context context, int attr) {
      TypedArray values = context.getTheme().obtainStyledAttributes(new int[]{attr});
      try {
         return values.getDrawable(0);
      } finally {
         values.recycle();
      }
   }

   /** maybeSetTextColor(textView, context, colorAttr, hintColorAttr); the code reaches it as c_2.a.c(...) (the field obscures R8's nested class). */
   public static void c(TextView textView, Context context, int colorAttr, int hintColorAttr) {
      int color = d(a, context, null, colorAttr, null, 0);
      if (color != 0) {
         textView.setTextColor(color);
      }
      int hint = d(a, context, null, hintColorAttr, null, 0);
      if (hint != 0) {
         textView.setHintTextColor(hint);
      }
   }
}
