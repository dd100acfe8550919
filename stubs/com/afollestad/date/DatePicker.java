package com.afollestad.date;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/* Stand-in for com.afollestad.date.DatePicker: shows the month being browsed; c is its controller. */
public class DatePicker extends LinearLayout {

   public final Controller c = new Controller();
   final TextView monthView;

   public DatePicker(Context context) {
      super(context);
      setOrientation(VERTICAL);
      monthView = new TextView(context);
      addView(monthView);
      c.show();
   }

   /* Stand-in for com.afollestad.date.controllers.DatePickerController: a(1) goes back a month, a(other) forward. */
   public final class Controller {

      public final Calendar viewing = Calendar.getInstance();

      public void a(int direction) {
         viewing.add(Calendar.MONTH, direction == 1 ? -1 : 1);
         show();
      }

      void show() {
         monthView.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(viewing.getTime()));
      }
   }
}
