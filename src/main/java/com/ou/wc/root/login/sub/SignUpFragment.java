/*
 * Builds the sign-up screen as a SignUpBinding from twelve checked views, of which eight are kept,
 * and wires it in Q after super.Q. The two buttons get SignUpClickListener tags 0 and 1, and the
 * icon button gets a ToggleSelectListener. Two strings are given to
 * TextLinkUtils.setClickableTexts for the binding's text view, along with a DispatchingHandler.
 * One shared TextWatcherB watches both the first and the fourth input.
 */
package com.ou.wc.root.login.sub;

import app.ui.fragment.BaseBindingFragment;

import app.login.listener.ToggleSelectListener;
import app.login.listener.SignUpClickListener;

import databinding.SignUpBinding;

import watcher.TextWatcherB;

import app.cards.DispatchingHandler;

import app.common.util.TextLinkUtils;

import m0.a_2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.android.customui.button.IconTextButton;

import app.view.util.b_2;

import i6.i_2;

import java.util.ArrayList;

public final class SignUpFragment extends BaseBindingFragment<SignUpBinding> {
    /**
     * A single watcher per fragment, built with tag 2 and this fragment. Q registers this same
     * instance on two inputs, so edits to either reach one object.
     */
    public final TextWatcherB textWatcher = new TextWatcherB(2, this);

    @Override // app.ui.fragment.BaseBindingFragment
    public final a_2 createBinding() {
        View inflate = l().inflate(2131492954, null, false);
        // As on the other login screens, id is set before each of the twelve lookups and names the
        // first null view in the exception. The two layouts, the second RelativeLayout and the
        // last TextView are only checked.
        int id = 2131296394;
        IconTextButton iconTextButton = (IconTextButton) b_2.d(inflate, 2131296394);
        if (iconTextButton != null) {
            id = 2131296395;
            TextView textView = (TextView) b_2.d(inflate, 2131296395);
            if (textView != null) {
                id = 2131296413;
                Button button = (Button) b_2.d(inflate, 2131296413);
                if (button != null) {
                    id = 2131296448;
                    Button button2 = (Button) b_2.d(inflate, 2131296448);
                    if (button2 != null) {
                        id = 2131296461;
                        if (((RelativeLayout) b_2.d(inflate, 2131296461)) != null) {
                            id = 2131296506;
                            if (((LinearLayout) b_2.d(inflate, 2131296506)) != null) {
                                id = 2131296585;
                                EditText editText = (EditText) b_2.d(inflate, 2131296585);
                                if (editText != null) {
                                    id = 2131296586;
                                    EditText editText2 = (EditText) b_2.d(inflate, 2131296586);
                                    if (editText2 != null) {
                                        id = 2131296587;
                                        EditText editText3 = (EditText) b_2.d(inflate, 2131296587);
                                        if (editText3 != null) {
                                            id = 2131296589;
                                            EditText editText4 = (EditText) b_2.d(inflate, 2131296589);
                                            if (editText4 != null) {
                                                id = 2131297080;
                                                if (((RelativeLayout) b_2.d(inflate, 2131297080)) != null) {
                                                    id = 2131297116;
                                                    if (((TextView) b_2.d(inflate, 2131297116)) != null) {
                                                        // Argument order fixes the binding: the icon button,
                                                        // the text view, then the buttons from 2131296413
                                                        // and 2131296448. The inputs from 2131296585,
                                                        // 2131296586, 2131296587 and 2131296589 follow.
                                                        return new SignUpBinding((LinearLayout) inflate, iconTextButton, textView, button, button2, editText, editText2, editText3, editText4);
                                                    }
                                                }
                                            }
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
    public final void Q(View view, Bundle bundle) {
        i_2.g(view, "view");
        super.Q(view, bundle);
        SignUpBinding signUpBinding = (SignUpBinding) binding;
        i_2.d(signUpBinding);
        // Tag 0 goes on firstButton and tag 1 on secondButton, matching SendCodeFragment.
        signUpBinding.firstButton.setOnClickListener(new SignUpClickListener(this, 0));
        signUpBinding.secondButton.setOnClickListener(new SignUpClickListener(this, 1));
        // The strings are added in a fixed order: 2131886663 first, then 2131886662.
        ArrayList arrayList = new ArrayList();
        String string = o().getString(2131886663);
        i_2.f(string, "getString(...)");
        arrayList.add(string);
        String string2 = o().getString(2131886662);
        i_2.f(string2, "getString(...)");
        arrayList.add(string2);
        SignUpBinding signUpBinding2 = (SignUpBinding) binding;
        i_2.d(signUpBinding2);
        TextLinkUtils.setClickableTexts(signUpBinding2.textView, arrayList, new DispatchingHandler(7, this));
        // Built with tag 1 only; unlike the other listeners here, it gets no reference to the
        // fragment.
        ToggleSelectListener toggleSelectListener = new ToggleSelectListener(1);
        IconTextButton iconTextButton = signUpBinding.iconButton;
        iconTextButton.setOnClickListener(toggleSelectListener);
        boolean parentIsIconButton = iconTextButton.getParent() instanceof IconTextButton;
        TextView textView = signUpBinding.firstInput;
        TextWatcherB textWatcherB = this.textWatcher;
        // Only firstInput and fourthInput are watched; the second and third inputs get no text
        // listener here.
        textView.addTextChangedListener(textWatcherB);
        signUpBinding.fourthInput.addTextChangedListener(textWatcherB);
    }
}
