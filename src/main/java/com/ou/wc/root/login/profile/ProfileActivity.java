/*
 * Shows the current user's profile. getCustomView inflates the layout, checks that eight views
 * exist and keeps four of them in an ActivityScope. onCreate then fills those views from the
 * object returned by G_2.u(). A non-null userId counts as signed in: the avatar, the name and a
 * one-character label are shown and the button is enabled. Otherwise the image and label are
 * cleared, a placeholder string is shown and the button is disabled.
 */
package com.ou.wc.root.login.profile;

import scope.ActivityScope;

import app.ui.base.BaseActivity;

import databinding.ToolbarBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.G_2;
import com.ou.android.customui.RoundImageView;
import com.ou.wc.managers.user.HwLoginManager;

import app.view.util.b_2;

import app.cards2.ClickListenerAdapter;

import i6.i_2;

import app.text2.g_2;

public final class ProfileActivity extends BaseActivity {
    public static final int NONE;
    /**
     * Within this class it is set only by getCustomView. onCreate reads it and stops by throwing
     * if it is still null.
     */
    public ActivityScope binding;

    static {
        NONE = 0;
    }

    @Override // app.ui.base.BaseActivity
    public final int getLayoutId() {
        return 2131493080;
    }

    @Override // app.ui.base.BaseActivity
    public final String getActionBarTitle() {
        String string = getString(2131886691);
        i_2.f(string, "getString(...)");
        return string;
    }

    @Override // app.ui.base.BaseActivity
    public final View getCustomView() {
        View inflate = getLayoutInflater().inflate(2131493080, null, false);
        // id is updated before each lookup, so the exception at the end names the first resource
        // that came back null rather than the first one tried.
        int id = 2131296416;
        Button button = (Button) b_2.d(inflate, 2131296416);
        if (button != null) {
            id = 2131296461;
            if (((RelativeLayout) b_2.d(inflate, 2131296461)) != null) {
                id = 2131296506;
                if (((RelativeLayout) b_2.d(inflate, 2131296506)) != null) {
                    id = 2131296656;
                    RoundImageView roundImageView = (RoundImageView) b_2.d(inflate, 2131296656);
                    if (roundImageView != null) {
                        id = 2131296808;
                        View toolbarView = b_2.d(inflate, 2131296808);
                        if (toolbarView != null) {
                            ToolbarBinding.bind(toolbarView);
                            id = 2131297102;
                            TextView textView = (TextView) b_2.d(inflate, 2131297102);
                            if (textView != null) {
                                id = 2131297115;
                                TextView textView2 = (TextView) b_2.d(inflate, 2131297115);
                                if (textView2 != null) {
                                    id = 2131297142;
                                    if (((TextView) b_2.d(inflate, 2131297142)) != null) {
                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                        // Constructor order fixes the slots that onCreate reads.
                                        // firstView is the button, secondView the round image,
                                        // thirdView the text from 2131297102 and fourthView the
                                        // text from 2131297115. The other four lookups are
                                        // existence checks only.
                                        this.binding = new ActivityScope(linearLayout, button, roundImageView, textView, textView2, 3);
                                        i_2.f(linearLayout, "getRoot(...)");
                                        return linearLayout;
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

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        Character ch;
        super.onCreate(bundle);
        ActivityScope activityScope = this.binding;
        if (activityScope == null) {
            i_2.m("binding");
            throw null;
        }
        Object companion = HwLoginManager.Companion;
        Integer num = G_2.u().userId;
        // The slots cross over: fourthView, from 2131297115, receives the user name, while
        // thirdView, from 2131297102, receives the single-character label.
        TextView textView = (TextView) activityScope.fourthView;
        Button button = (Button) activityScope.firstView;
        TextView textView2 = (TextView) activityScope.thirdView;
        RoundImageView roundImageView = (RoundImageView) activityScope.secondView;
        if (num != null) {
            roundImageView.setImageBitmap(G_2.u().avatar);
            roundImageView.invalidate();
            textView.setText(G_2.u().userName);
            String name = G_2.u().userName;
            // A null user name leaves ch null, so the label text is set to null and g_2.A is never
            // called.
            if (name != null) {
                ch = Character.valueOf(g_2.A(name));
            } else {
                ch = null;
            }
            textView2.setText(ch != null ? String.valueOf(ch) : null);
            // Whether an avatar bitmap is present is passed to a_2.z0 together with the label
            // view.
            android.support.v4.media.session.a_2.z0(textView2, G_2.u().avatar != null);
            button.setEnabled(true);
        } else {
            roundImageView.setImageBitmap(null);
            roundImageView.invalidate();
            textView.setText(getString(2131886739));
            textView2.setText((CharSequence) null);
            button.setEnabled(false);
        }
        // Attached whether or not a user is signed in; in the signed-out branch the button has
        // already been disabled.
        button.setOnClickListener(new ClickListenerAdapter(5, this));
    }
}
