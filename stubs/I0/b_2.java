package I0;

import android.widget.EditText;
import android.widget.TextView;

/* Stand-in for material-dialogs' input prefill lambda (R8-renamed I0.b_2): once shown, puts the cursor after the prefill. */
public final class b_2 implements h6.l_2 {

   public final TextView view;
   public final int kind;
   public final String prefill;

   public b_2(TextView view, int kind, String prefill) {
      this.view = view;
      this.kind = kind;
      this.prefill = prefill;
   }

   @Override
   public Object i(Object dialog) {
      if (view instanceof EditText) {
         ((EditText) view).setSelection(Math.min(prefill.length(), view.length()));
      }
      return kotlin.Unit.INSTANCE;
   }
}
