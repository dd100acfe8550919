/*
 * Flashcard settings screen. It builds its layout binding by hand, then in onCreate loads the
 * shared Settings, resets non-VIP users to the allowed front and back card types, and wires two
 * preference switches, a button, the card-set row and two card-type grids to their listeners. Each
 * grid is filled by populateCardTypeGrid, which adds one tile per StudyMode, outlines the stored
 * one and passes clicks to a CardOptionClickListener with the grid's onSelect callback.
 * getCustomView must have set the binding field before onCreate reads it after super.onCreate.
 */
package com.ou.wc.root.card.cards.cardset;

import cardsettings.ButtonClickListener;
import cardsettings.CardOptionClickListener;
import cardsettings.SinkListener;
import cardsettings.Settings;
import cardsettings.StudyModeMappings;
import cardsettings.SwitchListener;

import app.study.StudyMode;

import U5.g_2;

import app.ui.base.BaseActivity;

import V5.h_2;

import databinding.CardSetBinding;
import databinding.ToolbarBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.daily.FeatureGate;

import com.ou.wc.R;
import com.ou.wc.app.ate.TEApplication;

import app.view.util.b_2;

import app.util2.AppHelper;

import colors.ColorResolver;

import h6.l_2;

import i6.i_2;

import java.util.List;

import app.common.util.AppUtils;
import dialogs.DialogUtils;

public final class CardSetActivity extends BaseActivity {
    public static final int STABLE = 0;

    /**
     * Assigned only in getCustomView, and onCreate reads its views, so it stays null until that
     * method has run.
     */
    public CardSetBinding binding;
    /**
     * Filled from DialogUtils.getSettings() in onCreate. Its prefs hold the card types and switch
     * flags that are read and written here.
     */
    public Settings settings;

    /**
     * Returns true only for a non-VIP user whose stored type is not the one allowed on that side:
     * StudyMode.one on the front, StudyMode.memo on the back. A non-VIP front of expZw gives true,
     * a non-VIP back of memo gives false, and any VIP gets false. onCreate uses a true result to
     * reset the stored type.
     */
    public static boolean shouldShowCardType(StudyMode studyMode, boolean isFront) {
        Object gate = FeatureGate.shared$delegate;
        android.support.v4.media.session.a_2.P().getClass();
        return !FeatureGate.isVip() && (isFront ? studyMode != StudyMode.one : studyMode != StudyMode.memo);
    }

    @Override
    public final String getActionBarTitle() {
        String string = getString(2131886227);
        i_2.f(string, "getString(...)");
        return string;
    }

    @Override
    public final int getLayoutId() {
        return 2131492903;
    }

    @Override
    public final int getToolbarColor() {
        Context context = TEApplication.appContext;
        return ColorResolver.getColor(2131034200, null);
    }

    @Override
    public final int[] getTransitionAnims() {
        return new int[]{2130772000, 2130772006};
    }

    @Override
    public final View getCustomView() {
        // Checks each required child in turn, and missingId always holds the id being checked.
        // When a lookup returns null, the exception at the end names that first absent view.
        View inflate = getLayoutInflater().inflate(2131492903, null, false);

        int missingId = R.id.front_card_type_grid;
        GridLayout gridLayout = (GridLayout) b_2.d(inflate, R.id.front_card_type_grid);
        if (gridLayout != null) {
            missingId = R.id.login_button;
            Button button = (Button) b_2.d(inflate, R.id.login_button);
            if (button != null) {
                missingId = R.id.back_card_type_grid;
                GridLayout gridLayout2 = (GridLayout) b_2.d(inflate, R.id.back_card_type_grid);
                if (gridLayout2 != null) {
                    missingId = R.id.toolbar;
                    View toolbarView = b_2.d(inflate, R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding.bind(toolbarView);
                        missingId = R.id.fix_point_layout;
                        LinearLayout linearLayout = (LinearLayout) b_2.d(inflate, R.id.fix_point_layout);
                        if (linearLayout != null) {
                            missingId = R.id.memo_panel;
                            LinearLayout linearLayout2 = (LinearLayout) b_2.d(inflate, R.id.memo_panel);
                            if (linearLayout2 != null) {
                                missingId = R.id.menus_img_4;
                                ImageView imageView = (ImageView) b_2.d(inflate, R.id.menus_img_4);
                                if (imageView != null) {
                                    missingId = R.id.memo_list_row;
                                    LinearLayout linearLayout3 = (LinearLayout) b_2.d(inflate, R.id.memo_list_row);
                                    if (linearLayout3 != null) {
                                        missingId = R.id.memo_window_text;
                                        TextView textView = (TextView) b_2.d(inflate, R.id.memo_window_text);
                                        if (textView != null) {
                                            missingId = R.id.edit_switch;
                                            Switch firstSwitch = (Switch) b_2.d(inflate, R.id.edit_switch);
                                            if (firstSwitch != null) {
                                                missingId = R.id.favorite_switch;
                                                Switch secondSwitch = (Switch) b_2.d(inflate, R.id.favorite_switch);
                                                if (secondSwitch != null) {
                                                    // The cast requires the layout root to be a
                                                    // LinearLayout. It serves as both the binding root
                                                    // and the returned view.
                                                    LinearLayout root = (LinearLayout) inflate;
                                                    binding = new CardSetBinding(root, gridLayout, button, gridLayout2, linearLayout3, textView, firstSwitch, secondSwitch);
                                                    i_2.f(root, "getRoot(...)");
                                                    return root;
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
        // Reached only when one of the nested null checks above fails.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Clears gridLayout first so repeated calls don't stack tiles. Then each mode gets one
     * inflated tile with its icon, its name, an optional label and an outline marking
     * selectedMode. isFront and onSelect go to each tile's CardOptionClickListener together with
     * the tile and the grid.
     */
    public final void populateCardTypeGrid(GridLayout gridLayout, List<? extends StudyMode> list, StudyMode selectedMode, boolean isFront, l_2 onSelect) {
        gridLayout.removeAllViews();
        for (StudyMode mode : list) {
            LayoutInflater inflater = LayoutInflater.from(this);
            boolean isSelected = false;
            View view = inflater.inflate(2131492902, gridLayout, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.inner_mask);
            // position of each card type in the type switches below
            int[] cases = StudyModeMappings.CASES;

            int idx;
            // CASES entries 1 to 7 each pick one of seven drawables. Any other entry throws, so a
            // new StudyMode needs an entry here before it can appear in a grid.
            switch (cases[mode.ordinal()]) {
                case 1:
                    idx = 2131165382;
                    break;
                case 2:
                    idx = 2131165383;
                    break;
                case 3:
                    idx = 2131165384;
                    break;
                case 4:
                    idx = 2131165385;
                    break;
                case 5:
                    idx = 2131165386;
                    break;
                case 6:
                    idx = 2131165387;
                    break;
                case 7:
                    idx = 2131165388;
                    break;
                default:
                    throw new F5.a_2(3);
            }

            imageView.setImageResource(idx);
            ((TextView) view.findViewById(R.id.name2)).setText(mode.getNameString());
            TextView textView = (TextView) view.findViewById(R.id.portal_side_select);
            if (textView != null) {
                Object gate = FeatureGate.shared$delegate;
                android.support.v4.media.session.a_2.P().getClass();
                int visibility;
                // For non-VIP users the label is visible (0) only for CASES entries 2 to 5 and
                // gone (8) for the rest; VIP users never see it. For example, a non-VIP mode with
                // entry 3 shows it, while one with entry 1 hides it.
                if (!FeatureGate.isVip()) {
                    switch (cases[mode.ordinal()]) {
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            visibility = 0;
                            break;
                        default:
                            visibility = 8;
                            break;
                    }
                } else {
                    visibility = 8;
                }
                textView.setVisibility(visibility);
            }
            if (mode == selectedMode) {
                isSelected = true;
            }
            AppHelper.applyOutlineStyle(view, isSelected);
            view.setOnClickListener(new CardOptionClickListener(this, mode, isFront, onSelect, view, gridLayout, view));
            gridLayout.addView(view);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g_2 instanceLazy = Settings.instanceLazy;
        this.settings = DialogUtils.getSettings();
        Object gate = FeatureGate.shared$delegate;
        android.support.v4.media.session.a_2.P().getClass();
        // Stored types are reset before the grids are drawn, so the outlined tile matches the
        // value now in prefs. A disallowed front becomes one, and a disallowed back becomes memo.
        if (!FeatureGate.isVip()) {
            if (shouldShowCardType(settings.getFrontCardType(), true)) {
                StudyMode one = StudyMode.one;
                settings.prefs.edit().putInt("card_type_front", one.getValue()).apply();
            }
            if (shouldShowCardType(settings.getBackCardType(), false)) {
                StudyMode memo = StudyMode.memo;
                settings.prefs.edit().putInt("card_type_back", memo.getValue()).apply();
            }
        }

        // Each switch starts from its stored flag, which defaults to false when the key is absent.
        // The listeners (indexes 0 and 1) are attached after setChecked, so setting the initial
        // state does not fire them.
        Switch flipSwitch = (Switch) binding.flipSwitch;
        flipSwitch.setChecked(settings.prefs.getBoolean("is_card_flipped", false));
        flipSwitch.setOnCheckedChangeListener(new SwitchListener(this, 0));

        Switch autoPronSwitch = (Switch) binding.autoPronSwitch;
        autoPronSwitch.setChecked(settings.prefs.getBoolean("is_auto_pron", false));
        autoPronSwitch.setOnCheckedChangeListener(new SwitchListener(this, 1));

        ((Button) binding.button).setOnClickListener(new ButtonClickListener(this, 0));

        // The row shows the current card set's name. Clicks on it go to ButtonClickListener index
        // 1, while the button above uses index 0.
        String back = this.settings.getCardSet().getNameString();
        ((TextView) binding.cardNameText).setText(back);

        ((LinearLayout) binding.cardSetRow).setOnClickListener(new ButtonClickListener(this, 1));
        ((GridLayout) binding.frontCardTypeGrid).setColumnCount(AppUtils.isLargeScreen(getApplicationContext()) ? 4 : 2);
        // Large screens get four columns, others two. The front grid offers one plus the three exp
        // types; the back grid offers memo in place of one. Each grid marks the type stored for
        // its side.
        populateCardTypeGrid(
                (GridLayout) binding.frontCardTypeGrid,
                h_2.a0(new StudyMode[]{StudyMode.one, StudyMode.expZw, StudyMode.expZwPy, StudyMode.expZwPyEn}),
                settings.getFrontCardType(),
                true,
                new SinkListener(this, 0)
        );
        ((GridLayout) binding.backCardTypeGrid).setColumnCount(AppUtils.isLargeScreen(getApplicationContext()) ? 4 : 2);
        populateCardTypeGrid(
                (GridLayout) binding.backCardTypeGrid,
                h_2.a0(new StudyMode[]{StudyMode.memo, StudyMode.expZw, StudyMode.expZwPy, StudyMode.expZwPyEn}),
                settings.getBackCardType(),
                false,
                new SinkListener(this, 1)
        );
    }
}
