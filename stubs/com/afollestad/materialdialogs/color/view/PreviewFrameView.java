package com.afollestad.materialdialogs.color.view;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for com.afollestad.materialdialogs.color.view.PreviewFrameView: the colour preview with its hex field (c). */
public class PreviewFrameView extends FrameLayout {

   public ObservableEditText c;

   public PreviewFrameView(Context context) {
      super(context);
      c = new ObservableEditText(context);
      addView(c);
   }
}
