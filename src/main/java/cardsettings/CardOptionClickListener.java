package cardsettings;

import android.view.View;
import android.widget.GridLayout;

import app.daily.FeatureGate;
import app.study.StudyMode;
import app.util2.AppHelper;

import app.view.util.CurveFit;

import com.ou.wc.root.card.cards.cardset.CardSetActivity;

import h6.l_2;

/**
 * A tap on a card type tile. The paid types (positions 2 to 5 of StudyModeMappings, the ones that
 * carry the side label) open the membership screen for users who are not VIP; any other tap
 * outlines this tile alone in its grid and hands the mode to onSelect.
 */
public final class CardOptionClickListener implements View.OnClickListener {
    public final CardSetActivity activity;
    public final StudyMode mode;
    public final boolean isFront;
    public final l_2 onSelect;
    public final View tile;
    public final GridLayout grid;
    public final View view;

    public CardOptionClickListener(CardSetActivity activity, StudyMode mode, boolean isFront, l_2 onSelect,
            View tile, GridLayout grid, View view) {
        this.activity = activity;
        this.mode = mode;
        this.isFront = isFront;
        this.onSelect = onSelect;
        this.tile = tile;
        this.grid = grid;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        int position = StudyModeMappings.CASES[mode.ordinal()];
        if (!FeatureGate.isVip() && position >= 2 && position <= 5) {
            CurveFit.startMemberActivity(activity);
            return;
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            AppHelper.applyOutlineStyle(child, child == tile);
        }
        onSelect.i(mode);
    }
}
