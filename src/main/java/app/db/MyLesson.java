/*
 * Mutable lesson record with value equality over all six fields. LocalDatabase.readLesson fills
 * one from a cursor row, and ItemComparator mode 1 orders lessons by lessonOrder with lessonId as
 * fallback.
 */
package app.db;

import i6.i_2;

public final class MyLesson {
    public Integer unitId;
    public String unitName;
    public Integer lessonId;
    public String lessonName;
    public String texts;
    public Integer lessonOrder;

    /**
     * Every field starts null, so readLesson can assign them one at a time.
     */
    public MyLesson() {
        this(null, null, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyLesson)) {
            return false;
        }
        MyLesson myLesson = (MyLesson) obj;
        // Compares all six fields, tolerating nulls, so two lessons that differ only in
        // lessonOrder are unequal.
        return i_2.b(this.unitId, myLesson.unitId) && i_2.b(this.unitName, myLesson.unitName) && i_2.b(this.lessonId, myLesson.lessonId) && i_2.b(this.lessonName, myLesson.lessonName) && i_2.b(this.texts, myLesson.texts) && i_2.b(this.lessonOrder, myLesson.lessonOrder);
    }

    @Override
    public final int hashCode() {
        // Each field folds in as 31 times the running value plus its own hash, with nulls counting
        // as 0, so a lesson with every field null hashes to 0.
        int result = (this.unitId == null ? 0 : this.unitId.hashCode()) * 31;
        result = (result + (this.unitName == null ? 0 : this.unitName.hashCode())) * 31;
        result = (result + (this.lessonId == null ? 0 : this.lessonId.hashCode())) * 31;
        result = (result + (this.lessonName == null ? 0 : this.lessonName.hashCode())) * 31;
        result = (result + (this.texts == null ? 0 : this.texts.hashCode())) * 31;
        return result + (this.lessonOrder == null ? 0 : this.lessonOrder.hashCode());
    }

    @Override
    public final String toString() {
        return "MyLesson(unitId=" + this.unitId + ", unitName=" + this.unitName + ", lessonId=" + this.lessonId + ", lessonName=" + this.lessonName + ", texts=" + this.texts + ", lessonOrder=" + this.lessonOrder + ")";
    }

    public MyLesson(Integer unitId, String unitName, Integer lessonId, String lessonName, String texts, Integer lessonOrder) {
        this.unitId = unitId;
        this.unitName = unitName;
        this.lessonId = lessonId;
        this.lessonName = lessonName;
        this.texts = texts;
        this.lessonOrder = lessonOrder;
    }
}
