package cardsettings;

import android.content.Context;
import android.content.SharedPreferences;

import app.study.DisplayMode;
import app.study.DisplayModeCompanion;
import app.study.StudyMode;
import app.study.StudyModeCompanion;

import com.ou.wc.app.ate.TEApplication;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

import U5.g_2;

/**
 * The card settings, kept in the app's preferences file "Settings": the study mode shown on the
 * front and on the back of a card (card_type_front, card_type_back), the card set played for each
 * card (card_set), whether cards start flipped (is_card_flipped) and whether a card is pronounced
 * when it shows (is_auto_pron). Screens write the values straight to prefs.
 */
public final class Settings {
    public static final String PREFS_NAME = "Settings";

    /** The one instance, made on first use. */
    public static final g_2<Settings> instanceLazy = new g_2<>(Settings::new);
    /** The same instance, for code that reads it as a LazyValue. */
    public static final LazyValue instance = new LazyValue((Function0<Settings>) instanceLazy::a);

    public final SharedPreferences prefs;
    /** The same preferences as prefs. */
    public final SharedPreferences preferences;

    public Settings() {
        Context context = TEApplication.getAppContext();
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.preferences = this.prefs;
    }

    /**
     * The front defaults to one, the free front mode.
     */
    public final StudyMode getFrontCardType() {
        return StudyModeCompanion.fromValue(prefs.getInt("card_type_front", StudyMode.one.getValue()));
    }

    /**
     * The back defaults to memo, the free back mode.
     */
    public final StudyMode getBackCardType() {
        return StudyModeCompanion.fromValue(prefs.getInt("card_type_back", StudyMode.memo.getValue()));
    }

    /** The same as getFrontCardType (the card view reads it under this name). */
    public final StudyMode getFrontMode() {
        return getFrontCardType();
    }

    /** The same as getBackCardType. */
    public final StudyMode getBackMode() {
        return getBackCardType();
    }

    public final DisplayMode getCardSet() {
        return DisplayModeCompanion.fromValue(prefs.getInt("card_set", DisplayMode.titleOnly.getValue()));
    }
}
