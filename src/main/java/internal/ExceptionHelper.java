package internal;

/**
 * Rethrowing of checked errors.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** An Error is thrown as it is; a RuntimeException is returned; others come back wrapped. */
    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
