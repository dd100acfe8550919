package app.enums;

/**
 * Enum constants passed around as ints: a constant is its ordinal plus one, and 0 stands for
 * null.
 */
public final class EnumUnboxing {
    private EnumUnboxing() {
    }

    /** The ordinal of the constant numbered value; 0 (null) throws NullPointerException. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
