package cardsettings;

import android.view.View;
import android.widget.TextView;

import app.study.DisplayMode;

import app.view.util.CurveFit;

import com.ou.wc.root.card.cards.cardset.CardSetActivity;

/**
 * The two plain clicks of the card settings screen: kind 0 is the membership button (opens the
 * membership screen, where the paid card types are unlocked), kind 1 the card set row (switches to
 * the next card set, stores it as card_set and shows its name).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final CardSetActivity activity;
    public final int kind;

    public ButtonClickListener(CardSetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            CurveFit.startMemberActivity(activity);
            return;
        }
        DisplayMode[] sets = DisplayMode.values();
        DisplayMode next = sets[(activity.settings.getCardSet().ordinal() + 1) % sets.length];
        activity.settings.prefs.edit().putInt("card_set", next.getValue()).apply();
        ((TextView) activity.binding.cardNameText).setText(next.getNameString());
    }
}
