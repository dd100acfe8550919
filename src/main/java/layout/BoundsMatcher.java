package layout;

/**
 * Tests a child's span against its parent's along one axis. flags holds four groups of three bits,
 * one group per comparison: bits 0-2 childStart against parentStart, 4-6 childStart against
 * parentEnd, 8-10 childEnd against parentStart, 12-14 childEnd against parentEnd. In each group bit
 * 0 accepts greater, bit 1 equal and bit 2 less; a group with no bit set is not checked. For
 * example 24579 (0x6003) asks childStart >= parentStart and childEnd <= parentEnd, a child that
 * lies wholly inside the parent.
 */
public final class BoundsMatcher {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    /** 1 for greater, 2 for equal, 4 for less. */
    private static int compare(int value, int other) {
        if (value > other) {
            return 1;
        }
        return value == other ? 2 : 4;
    }

    public boolean matches() {
        int[] comparisons = {
            compare(childStart, parentStart),
            compare(childStart, parentEnd),
            compare(childEnd, parentStart),
            compare(childEnd, parentEnd)
        };
        for (int group = 0; group < 4; group++) {
            int accepted = (flags >> (group * 4)) & 7;
            if (accepted != 0 && (accepted & comparisons[group]) == 0) {
                return false;
            }
        }
        return true;
    }
}
