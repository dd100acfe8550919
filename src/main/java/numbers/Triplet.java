package numbers;

/**
 * A 96-bit unsigned number in three 32-bit parts, most significant first.
 */
public final class Triplet {
    public final long high;
    public final long middle;
    public final long low;

    public Triplet(long high, long middle, long low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
