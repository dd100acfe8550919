/*
 * Plain Button with only a context constructor.
 */
package com.afollestad.materialdialogs.internal.button;

import android.content.Context;
import android.widget.Button;

/* Stand-in for com.afollestad.materialdialogs.internal.button.DialogActionButton: one action button. */
public class DialogActionButton extends Button {

   public DialogActionButton(Context context) {
      super(context);
   }
}
