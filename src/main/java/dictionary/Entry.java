/*
 * Holds one row of the entry, phrase or idiom table as read by EntryDao.readEntry. Unlike Book,
 * equality covers every field. equals compares all fifteen fields null-safely in declaration
 * order. hashCode folds the same fields with a multiply-by-31 scheme, so equal entries hash alike,
 * and toString prints them all.
 */
package dictionary;

import app.text.StringBuilderUtil;

import app.color.ColorResolver;

import kotlin.jvm.internal.Intrinsics;

public final class Entry {
    public Integer index;
    public String title;
    public String bushou;
    public String bihua;
    public String py1;
    public String py2;
    public String py3;
    public String py4;
    public String py5;
    public String releatedPhrase;
    public String synonyms;
    public String antonyms;
    public String basicDefinitions;
    public String sentence;
    public String referenceFrom;

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true before any field is compared; a non-Entry, null
        // included, is never equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entry)) {
            return false;
        }
        Entry entry = (Entry) obj;
        // Intrinsics.areEqual treats two nulls as equal, so entries with the same missing fields
        // still match. The first differing field ends the comparison.
        if (!Intrinsics.areEqual(this.index, entry.index)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, entry.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bushou, entry.bushou)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bihua, entry.bihua)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.py1, entry.py1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.py2, entry.py2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.py3, entry.py3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.py4, entry.py4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.py5, entry.py5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releatedPhrase, entry.releatedPhrase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.synonyms, entry.synonyms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.antonyms, entry.antonyms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basicDefinitions, entry.basicDefinitions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentence, entry.sentence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceFrom, entry.referenceFrom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // i ends up holding the hash of referenceFrom and stays 0 when that field is null.
        int i = 0;
        // Each step adds one field's hash, with 0 for null, to the running total and multiplies by
        // 31, so field order matters. For an entry whose only non-null field is title, with hash
        // h, the result is h times 31 to the power 13, wrapping in int arithmetic.
        int i10 = (this.index == null ? 0 : this.index.hashCode()) * 31;
        String title = this.title;
        int i11 = (i10 + (title == null ? 0 : title.hashCode())) * 31;
        String bushou = this.bushou;
        int i2 = (i11 + (bushou == null ? 0 : bushou.hashCode())) * 31;
        String bihua = this.bihua;
        int i3 = (i2 + (bihua == null ? 0 : bihua.hashCode())) * 31;
        String py1 = this.py1;
        int i4 = (i3 + (py1 == null ? 0 : py1.hashCode())) * 31;
        String py2 = this.py2;
        int i5 = (i4 + (py2 == null ? 0 : py2.hashCode())) * 31;
        String py3 = this.py3;
        int i6 = (i5 + (py3 == null ? 0 : py3.hashCode())) * 31;
        String py4 = this.py4;
        int i7 = (i6 + (py4 == null ? 0 : py4.hashCode())) * 31;
        String py5 = this.py5;
        int i8 = (i7 + (py5 == null ? 0 : py5.hashCode())) * 31;
        String related = this.releatedPhrase;
        int i9 = (i8 + (related == null ? 0 : related.hashCode())) * 31;
        String synonyms = this.synonyms;
        int i12 = (i9 + (synonyms == null ? 0 : synonyms.hashCode())) * 31;
        String antonyms = this.antonyms;
        int i13 = (i12 + (antonyms == null ? 0 : antonyms.hashCode())) * 31;
        String definitions = this.basicDefinitions;
        int i14 = (i13 + (definitions == null ? 0 : definitions.hashCode())) * 31;
        String sentence = this.sentence;
        int i15 = (i14 + (sentence == null ? 0 : sentence.hashCode())) * 31;
        String reference = this.referenceFrom;
        if (reference != null) {
            i = reference.hashCode();
        }
        // The last field is added without a further multiplication by 31.
        return i15 + i;
    }

    @Override
    public final String toString() {
        Integer index = this.index;
        String title = this.title;
        String bushou = this.bushou;
        String bihua = this.bihua;
        String py1 = this.py1;
        String py2 = this.py2;
        String py3 = this.py3;
        String py4 = this.py4;
        String py5 = this.py5;
        String related = this.releatedPhrase;
        String synonyms = this.synonyms;
        String antonyms = this.antonyms;
        String definitions = this.basicDefinitions;
        String sentence = this.sentence;
        String reference = this.referenceFrom;
        // The prefix labels the index field as idxx, so logged entries show that name.
        StringBuilder p = new StringBuilder("Entry(idxx=");
        p.append(index);
        p.append(", title=");
        p.append(title);
        p.append(", bushou=");
        // Each appendFields call takes two field values with the labels that follow them, so every
        // call leaves the label of the next field in place.
        StringBuilderUtil.appendFields(p, bushou, ", bihua=", bihua, ", py1=");
        StringBuilderUtil.appendFields(p, py1, ", py2=", py2, ", py3=");
        StringBuilderUtil.appendFields(p, py3, ", py4=", py4, ", py5=");
        StringBuilderUtil.appendFields(p, py5, ", releatedPhrase=", related, ", synonyms=");
        StringBuilderUtil.appendFields(p, synonyms, ", antonyms=", antonyms, ", basicDefinitions=");
        StringBuilderUtil.appendFields(p, definitions, ", sentence=", sentence, ", referenceFrom=");
        // appendTail adds referenceFrom and the closing parenthesis, then returns the finished
        // string.
        return ColorResolver.appendTail(reference, ")", p);
    }
}
