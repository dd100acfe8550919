package com.afollestad.materialdialogs.color.view;

import android.content.Context;
import android.widget.EditText;

/* Stand-in for com.afollestad.materialdialogs.color.view.ObservableEditText: an EditText that reports its text length. */
public class ObservableEditText extends EditText {

   public ObservableEditText(Context context) {
      super(context);
   }

   public int getTextLength() {
      return getText() == null ? 0 : getText().length();
   }
}
