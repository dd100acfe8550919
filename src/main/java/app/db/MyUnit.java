/*
 * Describes a unit by its id, name, order and list of lessons, gathers the words from its lessons'
 * texts, and compares and hashes by all four fields.
 */
package app.db;

import V5.o_2;

import app.util.AppUtils;

import i6.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 单元
 */
public final class MyUnit {
    public Integer unitId;

    public String unitName;

    public Integer unitOrder;

    public List<MyLesson> lessons;

    //constructor
    public MyUnit(Integer unitId, String unitName, Integer unitOrder, List<MyLesson> lessons) {
        this.unitId = unitId;
        this.unitName = unitName;
        this.unitOrder = unitOrder;
        this.lessons = lessons;
    }

    /**
     * Each lesson's non-null texts are split on " " and passed with the shared list to o_2.X0, so
     * words follow lesson order; with no lessons, or none with text, an empty list is returned.
     */
    public final ArrayList<String> getWords() {
        ArrayList<String> words = new ArrayList<>();
        for (MyLesson lesson : lessons) {
            if ( lesson.texts != null ) {
                o_2.X0(AppUtils.split(lesson.texts," "), words);
            }
        }
        return words;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyUnit)) {
            return false;
        }
        MyUnit other = (MyUnit) o;
        if (!i_2.b(unitId, other.unitId)) {
            return false;
        }
        if (!i_2.b(unitName, other.unitName)) {
            return false;
        }
        if (!i_2.b(unitOrder, other.unitOrder)) {
            return false;
        }
        if (!i_2.b(lessons, other.lessons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (unitId == null ? 0 : unitId.hashCode()) * 31;
        result = (result + (unitName == null ? 0 : unitName.hashCode())) * 31;
        result = (result + (unitOrder != null ? unitOrder.hashCode() : 0)) * 31;
        // lessons must not be null, here or in getWords. For unitId 1, a null name, unitOrder 2
        // and empty lessons: ((1*31+0)*31+2)*31 = 29853, plus the empty list's hash 1 gives 29854.
        return lessons.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MyUnit(unitId=" + unitId + ", unitName=" + unitName + ", unitOrder=" + unitOrder + ", lessons=" + lessons + ")";
    }
}
