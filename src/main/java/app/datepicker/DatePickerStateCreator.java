/*
 * Rebuilds a date picker's saved state from a Parcel. The state's constructor reads first, then
 * one serialized value follows, kept as the calendar only if it is a Calendar, otherwise null. The
 * reads must follow the order in which the state was written.
 */
package app.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.afollestad.date.view.DatePickerSavedState;

import i6.i_2;

import java.io.Serializable;
import java.util.Calendar;

public final class DatePickerStateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    i_2.h(parcel, "parcel");
    DatePickerSavedState state = new DatePickerSavedState(parcel);
    Serializable serializable = parcel.readSerializable();
    state.a = (Calendar) (!(serializable instanceof Calendar) ? null : serializable);
    return state;
  }

  @Override
  public final Object[] newArray(int size) {
    return new DatePickerSavedState[size];
  }
}
