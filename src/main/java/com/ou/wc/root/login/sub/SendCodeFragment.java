/*
 * Builds a screen with one text input and two buttons as a SendCodeBinding. In Q, after super.Q,
 * each button gets a SendCodeClickListener bound to this fragment: firstButton with tag 0 and
 * secondButton with tag 1.
 */
package com.ou.wc.root.login.sub;

import app.ui.fragment.BaseBindingFragment;

import app.login.listener.SendCodeClickListener;

import databinding.SendCodeBinding;

import m0.a_2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.view.util.b_2;

import i6.i_2;

public final class SendCodeFragment extends BaseBindingFragment<SendCodeBinding> {
    @Override // app.ui.fragment.BaseBindingFragment
    public final a_2 createBinding() {
        View inflate = l().inflate(2131492953, null, false);
        // Seven lookups run in order, with id set just before each, so the exception reports the
        // first missing resource by name. A single missing view ends the method.
        int id = 2131296413;
        Button button = (Button) b_2.d(inflate, 2131296413);
        if (button != null) {
            id = 2131296447;
            Button button2 = (Button) b_2.d(inflate, 2131296447);
            if (button2 != null) {
                id = 2131296461;
                if (((RelativeLayout) b_2.d(inflate, 2131296461)) != null) {
                    id = 2131296506;
                    if (((LinearLayout) b_2.d(inflate, 2131296506)) != null) {
                        id = 2131296585;
                        EditText editText = (EditText) b_2.d(inflate, 2131296585);
                        if (editText != null) {
                            id = 2131297080;
                            if (((RelativeLayout) b_2.d(inflate, 2131297080)) != null) {
                                id = 2131297116;
                                if (((TextView) b_2.d(inflate, 2131297116)) != null) {
                                    // The buttons from 2131296413 and 2131296447 and the input
                                    // from 2131296585 are passed in that order with the root. The
                                    // remaining four views are only checked.
                                    return new SendCodeBinding((LinearLayout) inflate, button, button2, editText);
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
    public final void Q(View view, Bundle bundle) {
        i_2.g(view, "view");
        super.Q(view, bundle);
        SendCodeBinding sendCodeBinding = (SendCodeBinding) binding;
        i_2.d(sendCodeBinding);
        // Unlike in ResetPwdFragment, tag 0 goes on firstButton here.
        sendCodeBinding.firstButton.setOnClickListener(new SendCodeClickListener(this, 0));
        sendCodeBinding.secondButton.setOnClickListener(new SendCodeClickListener(this, 1));
    }
}
