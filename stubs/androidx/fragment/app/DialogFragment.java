/* Stand-in for androidx.fragment.app.DialogFragment (R8-renamed members): a fragment shown in a
 * Dialog made by e0 (onCreateDialog). Only the members the app calls. */
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

public class DialogFragment extends Fragment {
    /** mStyle. */
    public int d0;
    /** mTheme. */
    public int e0;
    /** mCancelable. */
    public boolean f0 = true;
    /** mDialog. */
    public Dialog k0;

    /** onCreateDialog. */
    public Dialog e0(Bundle savedInstanceState) {
        return new Dialog(U(), e0);
    }

    /** show: adds this fragment (without a container) to the manager. */
    public void h0(FragmentManager manager, String tag) {
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.e(0, this, tag, BackStackRecord.OP_ADD);
        transaction.d(false);
    }

    /** dismiss: closes the dialog and removes this fragment. */
    public void c0() {
        FragmentManager manager = t;
        if (manager != null) {
            BackStackRecord transaction = new BackStackRecord(manager);
            transaction.remove(this);
            transaction.d(true);
        } else if (k0 != null) {
            k0.dismiss();
        }
    }

    /** Called by the manager once the view exists: builds the dialog around it. */
    void setUpDialog(View view) {
        if (k0 == null) {
            k0 = e0((Bundle) null);
        }
        if (view != null && view.getParent() == null) {
            k0.setContentView(view);
        }
        k0.setCancelable(f0);
        k0.setOnDismissListener(d -> {
            if (t != null && added) {
                FragmentManager manager = t;
                k0 = null;
                manager.removeFragment(this);
            }
        });
    }

    void showDialog() {
        if (k0 != null && !k0.isShowing()) {
            k0.show();
        }
    }

    void closeDialog() {
        Dialog dialog = k0;
        k0 = null;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
