/*
 * Defines seven study modes with int values 0 to 6. For each mode it gives the content types it
 * covers, a display name and an icon id. Each getter is a switch over the constant.
 * StudyModeCompanion.fromValue turns a stored int back into a mode using the same values.
 */
package app.study;

import collections.ArrayListFactory;
import collections.EmptyList;

import android.content.Context;

import com.android.billingclient.api.G_2;
import com.ou.wc.app.ate.TEApplication;

import strings.StringBuilderUtil;

import errors.IllegalStateThrower;

import enums.EnumEntryList;

import java.util.List;

public enum StudyMode {
    one(0),
    expZw(1),
    expZwPy(2),
    expZwEn(3),
    expZwPyEn(4),
    memo(5),
    eng(6);

    public static final StudyModeCompanion Companion = new StudyModeCompanion();

    private static final EnumEntryList $ENTRIES = G_2.r(values());

    /**
     * Matches the declaration position and is the number fromValue accepts. Changing one without
     * the other breaks the round trip through fromValue.
     */
    private final int value;

    StudyMode(int value) {
        this.value = value;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final List<ContentType> getContentTypes() {
        // one covers no content types. The exp modes list zw first, then add py and en in that
        // order when the name includes them, so expZwPyEn gives zw, py, en. memo gives bj alone
        // and eng gives en alone.
        switch (this) {
            case one:
                // Returns the shared EmptyList.INSTANCE rather than a new list.
                return EmptyList.INSTANCE;
            case expZw:
                return android.support.v4.media.session.a_2.b0(ContentType.zw);
            case expZwPy:
                return ArrayListFactory.arrayListOf(new ContentType[]{ContentType.zw, ContentType.py});
            case expZwEn:
                return ArrayListFactory.arrayListOf(new ContentType[]{ContentType.zw, ContentType.en});
            case expZwPyEn:
                return ArrayListFactory.arrayListOf(new ContentType[]{ContentType.zw, ContentType.py, ContentType.en});
            case memo:
                return android.support.v4.media.session.a_2.b0(ContentType.bj);
            case eng:
                return android.support.v4.media.session.a_2.b0(ContentType.en);
            default:
                throw new IllegalStateThrower(3);
        }
    }

    public final String getNameString() {
        // Each mode passes its own fixed id to StringBuilderUtil.getString. The ids are not in
        // declaration order, so keep each case's pairing when editing.
        switch (this) {
            case one:
                Context context = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886217);
            case expZw:
                Context context2 = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886215);
            case expZwPy:
                Context context3 = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886214);
            case expZwEn:
                Context context4 = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886213);
            case expZwPyEn:
                Context context5 = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886212);
            case memo:
                Context context6 = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886216);
            case eng:
                Context context7 = TEApplication.appContext;
                return StringBuilderUtil.getString(2131886211);
            default:
                throw new IllegalStateThrower(3);
        }
    }


    public final int getIcon() {
        // Icon ids run one apart in declaration order, from 2131165382 for one up to 2131165388
        // for eng.
        switch (this) {
            case one:
                return 2131165382;
            case expZw:
                return 2131165383;
            case expZwPy:
                return 2131165384;
            case expZwEn:
                return 2131165385;
            case expZwPyEn:
                return 2131165386;
            case memo:
                return 2131165387;
            case eng:
                return 2131165388;
            default:
                throw new IllegalStateThrower(3);
        }
    }


    public final int getValue() {
        return this.value;
    }

    public final void setIcon(int icon) {
    }
}
