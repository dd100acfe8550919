/*
 * A record of one entry: an id, a title, and a py value that OneEntryExp.findPyIndex matches
 * against. It also holds word and sentence strings with their Py and En companions, plus
 * sentenceSeg. Every field is public and mutable, and equality, hashing and printing each use all
 * ten fields.
 */
package sybedex;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.UUID;

public final class OneSybeDex {
    public UUID id;
    public String title;
    public String py;
    public String word;
    public String wordPy;
    public String sentence;
    public String sentencePy;
    public String wordEn;
    public String sentenceEn;
    public String sentenceSeg;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OneSybeDex)) return false;

        OneSybeDex that = (OneSybeDex) o;
        // Each comparison is null-safe and runs in declaration order, returning false at the first
        // difference.
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(py, that.py)) return false;
        if (!Intrinsics.areEqual(word, that.word)) return false;
        if (!Intrinsics.areEqual(wordPy, that.wordPy)) return false;
        if (!Intrinsics.areEqual(sentence, that.sentence)) return false;
        if (!Intrinsics.areEqual(sentencePy, that.sentencePy)) return false;
        if (!Intrinsics.areEqual(wordEn, that.wordEn)) return false;
        if (!Intrinsics.areEqual(sentenceEn, that.sentenceEn)) return false;
        if (!Intrinsics.areEqual(sentenceSeg, that.sentenceSeg)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same ten fields as equals keeps hashing consistent. Because the
        // fields are mutable, changing one after the object is placed in a hash set or map makes
        // lookups miss it.
        return Objects.hash(id,title, py, word, wordPy, sentence, sentencePy, wordEn, sentenceEn, sentenceSeg);
    }

    @Override
    public String toString() {
        // Prints every field, with nulls shown as "null".
        return "OneSybeDex(" +
                "id="+id+
                ", title=" + title +
                ", py=" + py +
                ", word=" + word +
                ", wordPy=" + wordPy +
                ", sentence=" + sentence +
                ", sentencePy=" + sentencePy +
                ", wordEn=" + wordEn +
                ", sentenceEn=" + sentenceEn +
                ", sentenceSeg=" + sentenceSeg +
                ')';
    }
}
