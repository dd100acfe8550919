package errors;

/**
 * Thrown when a switch over a known set of values meets one it does not know.
 */
public final class UnmatchedBranchException extends RuntimeException {
    public final int kind;

    public UnmatchedBranchException(int kind) {
        super("No branch matched the value.");
        this.kind = kind;
    }
}
