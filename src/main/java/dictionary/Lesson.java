/*
 * Holds one lesson row as read by LessonDao.readLesson, with every field null until it is filled.
 * Identity rests on sequence alone: equals and hashCode both use only that field, so lessons with
 * the same sequence collide in sets and maps.
 */
package dictionary;

import kotlin.jvm.internal.Intrinsics;

public final class Lesson {
    public Integer sortOrder = null;
    public String unitName = null;
    public Integer lessonId = null;
    public String lessonName = null;
    public Integer sequence = null;
    public String content = null;
    public String extra = null;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Lesson) {
            return Intrinsics.areEqual(this.sequence, ((Lesson) obj).sequence);
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.sequence == null ? 0 : this.sequence.hashCode();
    }
}
