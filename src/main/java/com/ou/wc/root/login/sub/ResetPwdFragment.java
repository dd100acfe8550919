/*
 * Builds the reset-password screen as a ResetPwdBinding and wires its two buttons. B first stores
 * the KEY_EMAIL argument in email and then defers to super.B. Q, after super.Q, attaches
 * ResetPwdClickListener instances that share this fragment and differ only by the tag 0 or 1.
 * createBinding checks that nine views exist and keeps two buttons and three text inputs.
 */
package com.ou.wc.root.login.sub;

import app.ui.fragment.BaseBindingFragment;

import app.login.listener.ResetPwdClickListener;

import databinding.ResetPwdBinding;

import m0.a_2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.view.util.b_2;

import i6.i_2;

public final class ResetPwdFragment extends BaseBindingFragment<ResetPwdBinding> {
    /**
     * Null when the fragment has no arguments or the arguments lack KEY_EMAIL. It is refreshed
     * each time B runs.
     */
    public String email;

    @Override // app.ui.fragment.BaseBindingFragment
    public final a_2 createBinding() {
        View inflate = l().inflate(2131492952, null, false);
        // id is advanced before each lookup, so the exception names the first null one. For
        // example, a missing 2131296587 reports that resource's name, not that of 2131296404.
        int id = 2131296404;
        Button button = (Button) b_2.d(inflate, 2131296404);
        if (button != null) {
            id = 2131296413;
            Button button2 = (Button) b_2.d(inflate, 2131296413);
            if (button2 != null) {
                id = 2131296461;
                if (((RelativeLayout) b_2.d(inflate, 2131296461)) != null) {
                    id = 2131296506;
                    if (((LinearLayout) b_2.d(inflate, 2131296506)) != null) {
                        id = 2131296586;
                        EditText editText = (EditText) b_2.d(inflate, 2131296586);
                        if (editText != null) {
                            id = 2131296587;
                            EditText editText2 = (EditText) b_2.d(inflate, 2131296587);
                            if (editText2 != null) {
                                id = 2131296588;
                                EditText editText3 = (EditText) b_2.d(inflate, 2131296588);
                                if (editText3 != null) {
                                    id = 2131297080;
                                    if (((RelativeLayout) b_2.d(inflate, 2131297080)) != null) {
                                        id = 2131297116;
                                        if (((TextView) b_2.d(inflate, 2131297116)) != null) {
                                            // Only the root, the two buttons and the three inputs
                                            // reach the binding; the other four lookups are
                                            // existence checks.
                                            return new ResetPwdBinding((LinearLayout) inflate, button, button2, editText, editText2, editText3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View B(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.g(layoutInflater, "inflater");
        BaseBundle arguments = this.g;
        // The arguments come from this.g; if that is null, email becomes null instead of the call
        // throwing.
        this.email = arguments != null ? arguments.getString("KEY_EMAIL") : null;
        return super.B(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void Q(View view, Bundle bundle) {
        i_2.g(view, "view");
        super.Q(view, bundle);
        ResetPwdBinding resetPwdBinding = (ResetPwdBinding) binding;
        i_2.d(resetPwdBinding);
        // Tag 0 goes on secondButton and tag 1 on firstButton, so the listener's branch for 0
        // handles the second button.
        resetPwdBinding.secondButton.setOnClickListener(new ResetPwdClickListener(this, 0));
        resetPwdBinding.firstButton.setOnClickListener(new ResetPwdClickListener(this, 1));
    }
}
