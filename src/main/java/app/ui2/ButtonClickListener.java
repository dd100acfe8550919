/*
 * Handles a click on an action button of a dialog. The button index, mapped through
 * PropertyTypeResolver.resolve, picks which dialog field is passed to R0.a_2.u, and every path
 * then dismisses the dialog when dialog.b is true.
 */
package app.ui2;

import C0.c_2;

import M0.e_2;

import android.view.View;

import androidx.recyclerview.widget.d0_2;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import h6.q_2;

import types.PropertyTypeResolver;

public final class ButtonClickListener implements View.OnClickListener {
    public final DialogActionButtonLayout buttonLayout;
    public final int buttonIndex;

    @Override
    public final void onClick(View view) {
        c_2 dialog = buttonLayout.getDialog();
        e_2 list;
        switch (PropertyTypeResolver.resolve(buttonIndex)) {
            case 0:
                R0.a_2.u(dialog.k, dialog);
                // Only for result 0: if the dialog's adapter is an e_2 with d of 0 or more and a
                // non-null i, then i.f receives f, d boxed, and the element of g at index d. The
                // returned value is cast but not used.
                d0_2 adapter = U3.b_2.p(dialog);
                list = (e_2)(adapter instanceof e_2 ? adapter : null);
                if (list != null) {
                    int selectedIndex = list.d;
                    if (selectedIndex > -1) {
                        q_2 callback = list.i;
                        if (callback != null) {
                            U5.k_2 result = (U5.k_2)callback.f(list.f, Integer.valueOf(list.d), list.g.get(list.d));
                        }
                    }
                }

                if (dialog.b) {
                    dialog.dismiss();
                }

                return;
            case 1:
                R0.a_2.u(dialog.l, dialog);
                if (dialog.b) {
                    dialog.dismiss();
                }

                return;
            case 2:
                R0.a_2.u(dialog.m, dialog);
                if (dialog.b) {
                    dialog.dismiss();
                }

                return;
            // Indices that resolve to any other value skip R0.a_2.u and only dismiss.
            default:
                if (dialog.b) {
                    dialog.dismiss();
                }
        }
    }

    public ButtonClickListener(DialogActionButtonLayout buttonLayout, int buttonIndex) {
        this.buttonLayout = buttonLayout;
        this.buttonIndex = buttonIndex;
    }
}
