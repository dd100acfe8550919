/* Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment (R8-renamed
 * h2.h_2): a dialog fragment whose dialog sits at the bottom of the screen. */
package h2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.u_2;

public class h_2 extends u_2 {
    public h_2() {
    }

    @Override
    public Dialog e0(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(U(), e0);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
