package com.afollestad.materialdialogs.internal.message;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/* Stand-in for com.afollestad.materialdialogs.internal.message.DialogContentLayout: the message text, then a list (e) or custom view. */
public class DialogContentLayout extends LinearLayout {

   private final TextView messageView;
   /** The list view, once a list was set. */
   public RecyclerView e;

   public DialogContentLayout(Context context) {
      super(context);
      setOrientation(VERTICAL);
      messageView = new TextView(context);
      messageView.setVisibility(GONE);
      addView(messageView);
   }

   public void setMessage(CharSequence message) {
      messageView.setText(message);
      messageView.setVisibility(message == null ? GONE : VISIBLE);
   }

   public TextView getMessageView() {
      return messageView;
   }

   public RecyclerView getRecyclerView() {
      return e;
   }
}
