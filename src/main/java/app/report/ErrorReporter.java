package app.report;

/**
 * The error reporter's holder, read before an error is reported.
 */
public final class ErrorReporter {
    public static final ErrorReporter instance = new ErrorReporter();

    private ErrorReporter() {
    }
}
