package G0;

import android.text.Editable;
import android.text.TextWatcher;

/* Stand-in for material-dialogs' text-changed watcher (R8-renamed G0.a_2): hands each new text to the callback. */
public final class a_2 implements TextWatcher {

   public final int kind;
   public final Object callback;

   public a_2(int kind, Object callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Callbacks of other types are dropped here; the library calls any function it is given.
      if (callback instanceof K0.a_2) {
         ((K0.a_2) callback).i(s);
      } else if (callback instanceof h6.l_2) {
         ((h6.l_2) callback).i(s);
      }
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
