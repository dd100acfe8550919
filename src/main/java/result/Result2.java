package result;

/**
 * The outcome of a request: a value or an error.
 */
public interface Result2 {
    Object getValue();

    Object getError();
}
