package androidx.appcompat.widget;

/**
 * A mutable holder of one value, b, shared between a screen and its tasks: kind 26 is the cards
 * screen's study plan (CardsFragment.statusHelper, read and replaced by CardTask), the print
 * preview's holder keeps its PrintConfig.
 */
public final class w0_2 {
    public final int kind;
    public Object b;

    public w0_2(int kind) {
        this.kind = kind;
    }

    /**
     * Starts the holder empty: no plan is held until the first word is added, which creates the
     * default plan (CardTask kind 0).
     */
    public void x() {
        this.b = null;
    }
}
