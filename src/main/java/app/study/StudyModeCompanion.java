/*
 * Converts a stored int into the StudyMode whose getValue equals it. Any other int, such as 7 or
 * -1, yields one. A null argument throws NullPointerException when it is unboxed.
 */
package app.study;

public final class StudyModeCompanion {
    public static StudyMode fromValue(Integer num) {
        if (num.intValue() == 0) {
            return StudyMode.one;
        }
        if (num.intValue() == 1) {
            return StudyMode.expZw;
        }
        if (num.intValue() == 2) {
            return StudyMode.expZwPy;
        }
        if (num.intValue() == 3) {
            return StudyMode.expZwEn;
        }
        if (num.intValue() == 4) {
            return StudyMode.expZwPyEn;
        }
        if (num.intValue() == 5) {
            return StudyMode.memo;
        }
        return num.intValue() == 6 ? StudyMode.eng : StudyMode.one;
    }
}
