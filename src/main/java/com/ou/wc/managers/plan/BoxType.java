package com.ou.wc.managers.plan;

/**
 * The boxes of a study plan, each with the distance in days from a word's first day at which it
 * is reviewed: new words on day 0, then reviews after 1, 2, 4, 7, 15 and 30 days.
 */
public enum BoxType {
    new_(0),
    rev1(1),
    rev2(2),
    rev3(4),
    rev4(7),
    rev5(15),
    rev6(30);

    private final int value;

    BoxType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
