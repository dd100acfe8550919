package cardsettings;

import android.widget.CompoundButton;

import com.ou.wc.root.card.cards.cardset.CardSetActivity;

/**
 * The card set screen's switches: kind 0 stores whether cards start flipped (is_card_flipped),
 * kind 1 whether a card is pronounced when it shows (is_auto_pron).
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CardSetActivity activity;
    public final int kind;

    public SwitchListener(CardSetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String key = kind == 0 ? "is_card_flipped" : "is_auto_pron";
        activity.settings.prefs.edit().putBoolean(key, isChecked).apply();
    }
}
