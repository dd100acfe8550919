package remote;

/** Argument checks. */
public final class Preconditions {
    private Preconditions() {
    }

    /** value itself; a NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
