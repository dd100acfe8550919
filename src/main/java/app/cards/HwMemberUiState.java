package app.cards;

import android.view.View;

import com.ou.wc.root.setting.member.HwMemberActivity;

import app.databinding.HwMemberBinding;

import h6.l_2;

/**
 * Picks the part of the Huawei member screen shown (kind 11, the title's option list): option 0
 * is the membership prices; any other option is the other panel with the button to the store's
 * own subscription page.
 */
public final class HwMemberUiState implements l_2<Object, Object> {
    public final int kind;
    public final HwMemberActivity activity;

    public HwMemberUiState(int kind, HwMemberActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object i(Object option) {
        int index = option instanceof Number ? ((Number) option).intValue() : 0;
        if (index == 0) {
            this.activity.showPricePanel();
            return kotlin.Unit.INSTANCE;
        }
        HwMemberBinding binding = this.activity.binding;
        binding.tipPanel.setVisibility(View.GONE);
        binding.otherPanel.setVisibility(View.VISIBLE);
        binding.otherPanel2.setVisibility(View.GONE);
        binding.legacyButton.setVisibility(View.VISIBLE);
        binding.manageButton.setVisibility(View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
