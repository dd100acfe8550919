package R0;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;

import java.util.List;

/* Stand-in for an R8-merged class of library statics (R8-renamed R0.a_2): material-dialogs' action-button and listener helpers,
 * Kotlin's lazy() and RxJava's error hook. Only the members the app calls. */
public final class a_2 {

   private a_2() {
   }

   /** populateText(textView, ...): applies the typeface. */
   public static void C(C0.c_2 dialog, TextView textView, Integer textRes, CharSequence text, int fallback, Typeface typeface, int defaults) {
      if (text != null) {
         textView.setText(text);
      } else if (textRes != null) {
         textView.setText(dialog.n.getText(textRes));
      }
      if (typeface != null) {
         textView.setTypeface(typeface);
      }
   }

   /** setActionButtonEnabled(POSITIVE, enabled). */
   public static void E(C0.c_2 dialog, boolean enabled) {
      j(dialog, 1).setEnabled(enabled);
   }

   /** Checks a dimension is not negative. */
   public static int c(int value) {
      if (value < 0) {
         throw new IllegalArgumentException();
      }
      return value;
   }

   /** getActionButton(which): 1 positive, 2 negative, 3 neutral. */
   public static DialogActionButton j(C0.c_2 dialog, int which) {
      return dialog.h.getButtonsLayout().getActionButtons()[which - 1];
   }

   /** hasActionButtons. */
   public static boolean p(C0.c_2 dialog) {
      return dialog.h.getButtonsLayout().getVisibleButtons().length > 0;
   }

   /** invokeAll: calls each listener (an h6.l_2 or a kotlin Function1) with the dialog. */
   public static void u(List listeners, C0.c_2 dialog) {
      for (Object listener : listeners.toArray()) {
         if (listener instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) listener).invoke(dialog);
         }
      }
   }

   /** lazy(initializer), synchronized: the app's one lazy type, read under every lazy name. */
   public static Object x(kotlin.jvm.functions.Function0 initializer) {
      return new lazy.LazyValue(initializer);
   }

   /** RxJavaPlugins.onError, handed on to the served RxJava. */
   public static void y(Throwable error) {
      io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
   }
}
