/*
 * Defines three display modes, each naming a growing list of sound types, and offers them as an
 * OptionSet. getSoundTypes drives getNameString, which joins the sound types' names with "+", so a
 * mode's label always follows its list.
 */
package app.study;

import com.android.billingclient.api.G_2;

import com.ou.android.network.NetworkUtils;

import app.ui.CursorMapperLambda;

import errors.IllegalStateThrower;

import collections.ArrayListFactory;
import collections.ArrayUtils;
import collections.CollectionUtils;

import enums.EnumEntryList;

import options.OptionSet;

import java.util.List;

public enum DisplayMode implements OptionSet {
    titleOnly(0),
    title_word(1),
    title_word_sentence(2);

    public static final DisplayModeCompanion Companion = new DisplayModeCompanion();

    private static final EnumEntryList $ENTRIES = G_2.r(values());

    private final int value;


    DisplayMode(int value) {
        this.value = value;
    }

    private static CharSequence nameStringOf(SoundType soundType) {
        return soundType.getNameString();
    }

    // Maps a sound type to its display name.
    public static CharSequence soundTypeName(SoundType soundType) {
        return nameStringOf(soundType);
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    @Override
    public List<DisplayMode> getAll() {
        return ArrayUtils.toList(new DisplayMode[]{titleOnly, title_word, title_word_sentence});
    }

    public int getIndexOfAll() {
        return NetworkUtils.indexInAll(this);
    }


    public final int getValue() {
        return this.value;
    }

    public final String getNameString() {
        // For title_word, the two sound types from getSoundTypes pass through
        // CursorMapperLambda(23) and are joined as "first+second".
        return CollectionUtils.joinToString(getSoundTypes(), "+", null, null, new CursorMapperLambda(23), 30);
    }

    public final List<SoundType> getSoundTypes() {
        // Each mode adds one sound type to the one before it: title, then expWord, then
        // expSentence.
        switch (this) {
            case titleOnly:
                return android.support.v4.media.session.a_2.b0(SoundType.title);
            case title_word:
                return ArrayListFactory.arrayListOf(new SoundType[]{SoundType.title, SoundType.expWord});
            case title_word_sentence:
                return ArrayListFactory.arrayListOf(new SoundType[]{SoundType.title, SoundType.expWord, SoundType.expSentence});
            // Every constant has a case, so this throws only if a constant is added without one.
            default:
                throw new IllegalStateThrower(3);
        }
    }
}
