package C0;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.main.DialogLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/* Stand-in for com.afollestad.materialdialogs.MaterialDialog (R8-renamed C0.c_2): an android.app.Dialog showing a title,
 * a message or list / input content and up to three action buttons; only the members the app calls. */
public class c_2 extends Dialog {

   /** config (extension settings by key). */
   public final Map<String, Object> a = new LinkedHashMap<>();
   /** autoDismissEnabled. */
   public boolean b = true;
   /** titleFont, bodyFont, buttonFont. */
   public Typeface c;
   public Typeface d;
   public Typeface e;
   /** the dialog's view. */
   public final DialogLayout h;
   /** preShow, show, positive, negative and neutral listeners (each a Function1 taking the dialog). */
   public final ArrayList<Object> i = new ArrayList<>();
   public final ArrayList<Object> j = new ArrayList<>();
   public final ArrayList<Object> k = new ArrayList<>();
   public final ArrayList<Object> l = new ArrayList<>();
   public final ArrayList<Object> m = new ArrayList<>();
   /** windowContext. */
   public final Context n;

   public c_2(Context context) {
      super(context);
      this.n = context;
      this.h = new DialogLayout(context, this);
      setContentView(h, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
   }

   @Override
   public void show() {
      R0.a_2.u(i, this);
      super.show();
      R0.a_2.u(j, this);
   }

   /** title(res, text) with defaults. */
   public static c_2 i(c_2 dialog, String title) {
      dialog.h.getTitleView().setText(title);
      dialog.h.getTitleView().setVisibility(title == null ? android.view.View.GONE : android.view.View.VISIBLE);
      return dialog;
   }

   /** message(res, text, applySettings) with defaults. */
   public static c_2 e(c_2 dialog, String message, Object applySettings, int defaults) {
      dialog.h.getContentLayout().setMessage(message);
      return dialog;
   }

   /** positiveButton(res, text, click) with defaults: with neither text nor res it reads OK, as the library's does. */
   public static c_2 g(c_2 dialog, Integer res, CharSequence text, Object click, int defaults) {
      return button(dialog, 0, res != null || text != null ? res : Integer.valueOf(android.R.string.ok), text, click, dialog.k);
   }

   /** negativeButton(res, text, click) with defaults: with neither text nor res it reads Cancel. */
   public static c_2 f(c_2 dialog, Integer res, CharSequence text, Object click, int defaults) {
      return button(dialog, 1, res != null || text != null ? res : Integer.valueOf(android.R.string.cancel), text, click, dialog.l);
   }

   private static c_2 button(c_2 dialog, int which, Integer res, CharSequence text, Object click, ArrayList<Object> listeners) {
      if (click != null) {
         listeners.add(click);
      }
      DialogActionButton button = dialog.h.getButtonsLayout().getActionButtons()[which];
      CharSequence label = text != null ? text : res != null ? dialog.n.getText(res) : null;
      if (label != null) {
         button.setText(label);
      }
      if (label != null || click != null) {
         button.setVisibility(android.view.View.VISIBLE);
      }
      return dialog;
   }
}
