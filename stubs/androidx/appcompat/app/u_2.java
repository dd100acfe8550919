/* Stand-in for androidx.appcompat.app.AppCompatDialogFragment (R8-renamed
 * androidx.appcompat.app.u_2): a DialogFragment. Only the members the app calls. */
package androidx.appcompat.app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class u_2 extends DialogFragment {
    public u_2() {
    }

    @Override
    public Dialog e0(Bundle savedInstanceState) {
        return new Dialog(U(), e0);
    }
}
