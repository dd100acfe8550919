/*
 * Keyed entry with a label and a mutable list started from i_2.s1(r_2.a); equality and hash use
 * the key alone, so entries differing only in label or list are equal, two null keys match, and a
 * null key hashes to 0.
 */
package app.model3;

import V5.i_2;
import V5.r_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class IdentifiedEntry {
    public final ArrayList entries;
    public final Integer key;
    public final String label;

    public IdentifiedEntry(Integer key, String label) {
        this.key = key;
        this.label = label;
        this.entries = i_2.s1(r_2.a);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IdentifiedEntry ? Intrinsics.areEqual(this.key, ((IdentifiedEntry) obj).key) : super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.key == null ? 0 : this.key.hashCode();
    }
}
