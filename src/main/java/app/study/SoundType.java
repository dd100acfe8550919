/*
 * Lists three sound types, title, expWord and expSentence, with int values 0 to 2, and gives each
 * a display name. getNameString fetches a different fixed string through StringBuilderUtil for
 * each constant. DisplayMode builds its own "+"-joined labels from these names.
 */
package app.study;

import android.content.Context;

import com.android.billingclient.api.G_2;
import com.ou.wc.app.ate.TEApplication;

import strings.StringBuilderUtil;

import errors.IllegalStateThrower;

import enums.EnumEntryList;

public enum SoundType {
    title(0),
    expWord(1),
    expSentence(2);

    public static final ErrorFormatter Companion = new ErrorFormatter();

    private static final EnumEntryList $ENTRIES = G_2.r(values());

    private final int value;

    SoundType(int value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    public final String getNameString() {
        // Each constant passes its own fixed id to StringBuilderUtil.getString. The default branch
        // is reached only if a constant is added without a case.
        switch (this) {
            case title:
                Context context = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886224);
            case expWord:
                Context context2 = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886225);
            case expSentence:
                Context context3 = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886226);
            default:
                throw new IllegalStateThrower(3);
        }
    }
}
