/*
 * Listens for layout changes on a view of MemberActivity. When the width differs from the previous
 * layout, it posts MemberTask(activity, 1) to contentLayout, so the task runs after the current
 * layout pass. Changes to height or position alone are ignored.
 */
package app.member.click;

import click.MemberTask;
import databinding.MemberBinding;

import android.view.View;

import com.ou.wc.root.setting.member.MemberActivity;

import i6.i_2;

public final class MemberLayoutChangeListener implements View.OnLayoutChangeListener {
    public final MemberActivity activity;

    public MemberLayoutChangeListener(MemberActivity memberActivity) {
        this.activity = memberActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int unset = MemberActivity.UNSET;
        // Only react when the width changed
        if (right - left != oldRight - oldLeft) {
            MemberActivity activity = this.activity;
            MemberBinding memberBinding = activity.binding;
            if (memberBinding == null) {
                i_2.m("binding");
                throw null;
            }
            memberBinding.contentLayout.post(new MemberTask(activity, 1));
        }
    }
}
