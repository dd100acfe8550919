package cardsettings;

import app.study.StudyMode;

/**
 * The position, 1 to 7, of each study mode in the card set screen's switches, indexed by
 * StudyMode.ordinal().
 */
public final class StudyModeMappings {
    public static final int[] CASES;

    static {
        int[] cases = new int[StudyMode.values().length];
        cases[StudyMode.one.ordinal()] = 1;
        cases[StudyMode.expZw.ordinal()] = 2;
        cases[StudyMode.expZwPy.ordinal()] = 3;
        cases[StudyMode.expZwEn.ordinal()] = 4;
        cases[StudyMode.expZwPyEn.ordinal()] = 5;
        cases[StudyMode.memo.ordinal()] = 6;
        cases[StudyMode.eng.ordinal()] = 7;
        CASES = cases;
    }
}
