package cardsettings;

import app.study.StudyMode;

import com.ou.wc.root.card.cards.cardset.CardSetActivity;

import h6.l_2;

import kotlin.Unit;

/**
 * Told the study mode picked in a card type grid: kind 0 stores it as the front card type
 * (card_type_front), kind 1 as the back card type (card_type_back).
 */
public final class SinkListener implements l_2<Object, Object> {
    public final CardSetActivity activity;
    public final int kind;

    public SinkListener(CardSetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        StudyMode mode = (StudyMode) obj;
        String key = kind == 0 ? "card_type_front" : "card_type_back";
        activity.settings.prefs.edit().putInt(key, mode.getValue()).apply();
        return Unit.INSTANCE;
    }
}
