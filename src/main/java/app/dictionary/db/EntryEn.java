/*
 * Holds the three translation strings of a dictionary entry. Equality, hashing and the text form
 * are all based on those three fields.
 */
package app.dictionary.db;

import strings.StringBuilderUtil;

import kotlin.jvm.internal.Intrinsics;

public final class EntryEn {
    public String trans1;
    public String trans2;
    public String trans3;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryEn)) {
            return false;
        }
        EntryEn entryEn = (EntryEn) obj;
        // The fields are compared null-safely, so two entries whose matching fields are both null
        // are equal.
        if (!Intrinsics.areEqual(this.trans1, entryEn.trans1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trans2, entryEn.trans2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trans3, entryEn.trans3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.trans1;
        int i = 0;
        // The hash is (h1 * 31 + h2) * 31 + h3, with null counting as 0, which keeps it consistent
        // with equals; an entry with all fields null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.trans2;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.trans3;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        String str = this.trans1;
        String str2 = this.trans2;
        String str3 = this.trans3;
        // The text labels the fields enTrans1 to enTrans3 rather than by their field names.
        StringBuilder builder = StringBuilderUtil.newBuilder("EntryEn(enTrans1=", str, ", enTrans2=", str2, ", enTrans3=");
        builder.append(str3);
        builder.append(")");
        return builder.toString();
    }
}
