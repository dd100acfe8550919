/*
 * Keyed group of IdentifiedEntry objects, equal and hashed by key alone like IdentifiedEntry.
 * totalCount walks every entry and adds up the value android.support.v4.media.session.a_2.R
 * returns for each Lesson in it.
 */
package app.model3;

import V5.i_2;
import V5.k_2;
import V5.r_2;

import dictionary.Lesson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class IdentifiedGroup {
    public final ArrayList entries;
    public final Integer key;
    public final String label;

    public IdentifiedGroup(Integer key, String label) {
        this.key = key;
        this.label = label;
        this.entries = i_2.s1(r_2.a);
    }

    public final int totalCount() {
        Iterator it = this.entries.iterator();
        int total = 0;
        while (it.hasNext()) {
            ArrayList lessons = ((IdentifiedEntry) it.next()).entries;
            // Empty entries add nothing and are skipped, since the reduction below needs at least
            // one element.
            if (lessons.isEmpty()) {
                total += 0;
            } else {
                ArrayList counts = new ArrayList(k_2.W0(lessons));
                for (Lesson lesson : (ArrayList<Lesson>) lessons) {
                    counts.add(Integer.valueOf(android.support.v4.media.session.a_2.R(lesson)));
                }
                // Sums this entry's per-lesson values and adds them to the running total: lessons
                // giving 2 and 3 add 5, so with another entry adding 4 the result is 9.
                Iterator it2 = counts.iterator();
                if (!it2.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object next = it2.next();
                while (it2.hasNext()) {
                    int value = ((Number) it2.next()).intValue();
                    next = Integer.valueOf(((Number) next).intValue() + value);
                }
                total = ((Number) next).intValue() + total;
            }
        }
        return total;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IdentifiedGroup ? Intrinsics.areEqual(this.key, ((IdentifiedGroup) obj).key) : super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.key == null ? 0 : this.key.hashCode();
    }
}
