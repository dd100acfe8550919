package I6;

import java.text.SimpleDateFormat;
import java.util.Locale;

/* Stand-in for com.afollestad.date.DateFormatter (R8-renamed I6.c_2): a month-and-year, b year, c date formats. */
public class c_2 {

   public final SimpleDateFormat a = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
   public final SimpleDateFormat b = new SimpleDateFormat("yyyy", Locale.getDefault());
   public final SimpleDateFormat c = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
}
