package results;

/**
 * A shared helper object picked by kind; Preconditions keeps kinds 4 and 5. Nothing in the app
 * reads them, so no kind has work of its own here.
 */
public final class ResultHelper {
    public final int kind;

    public ResultHelper(int kind) {
        this.kind = kind;
    }
}
