/*
 * Gathers several throwables into one exception whose message gives their count and whose cause is
 * the first one, or null when the list is empty.
 */
package exceptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Several errors thrown together, in the order they happened.
 */
public final class CompositeException extends RuntimeException {
    public final List<Throwable> exceptions;

    public CompositeException(List errors) {
        super(errors.size() + " exceptions occurred.", errors.isEmpty() ? null : (Throwable) errors.get(0));
        ArrayList<Throwable> list = new ArrayList<>();
        for (Object error : errors) {
            // A null entry becomes a NullPointerException, so the list length still matches the
            // count in the message.
            list.add(error != null ? (Throwable) error : new NullPointerException("Throwable was null!"));
        }
        this.exceptions = Collections.unmodifiableList(list);
    }
}
