package y0;

import android.content.Context;
import android.widget.TextView;

/* Stand-in for com.afollestad.date.managers.DatePickerLayoutManager (R8-renamed y0.c_2): the year (e), date (f) and
 * month-and-year (h_3) texts and the formatter (s). */
public class c_2 {

   public final TextView e;
   public final TextView f;
   public final TextView h_3;
   public final I6.c_2 s = new I6.c_2();

   public c_2(Context context) {
      e = new TextView(context);
      f = new TextView(context);
      h_3 = new TextView(context);
   }
}
