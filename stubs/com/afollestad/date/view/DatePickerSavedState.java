package com.afollestad.date.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Calendar;

/* Stand-in for com.afollestad.date.view.DatePickerSavedState: the picker's saved view state and its selected date (a). */
public class DatePickerSavedState extends View.BaseSavedState {

   public Calendar a;

   public DatePickerSavedState(Parcel source) {
      super(source);
   }

   public DatePickerSavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeSerializable(a);
   }
}
