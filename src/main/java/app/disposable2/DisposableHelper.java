package app.disposable2;

import E5.b_2;
import F5.e_2;
import I5.a_2;
import app.helpers.DialogUtils;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helper methods and utilities to manipulate Disposables atomically.
 */
public enum DisposableHelper implements b_2 {
    /**
     * The singleton instance representing a terminal, disposed state, don't leak it.
     */
    DISPOSED;

    /**
     * Atomically disposes the Disposable in the field if not already disposed.
     *
     * @param field the target field
     */
    public static void dispose(AtomicReference<b_2> field) {
        // Reading first skips the atomic swap once the field is terminal; getAndSet lets exactly
        // one caller get the previous value and dispose it.
        b_2 current = field.get();
        b_2 d = DISPOSED;
        if (current != d) {
            current = field.getAndSet(d);
            // Null means nothing was ever set, and the DISPOSED marker itself is never disposed.
            if (current != d && current != null) {
                current.a();
            }
        }
    }

    /**
     * Atomically sets the Disposable in the field if the field still contains null.
     * Otherwise the given Disposable is disposed and, unless the field holds the
     * DISPOSED instance, an error is reported.
     *
     * @param field the target field
     * @param other the Disposable to set, not null
     * @return true if the operation succeeded, false if the field already contained a Disposable
     */
    public static boolean setOnce(AtomicReference<b_2> field, b_2 other) {
        a_2.a(other, "d is null");
        // Retries only while the field reads null; once it holds anything, the new Disposable is
        // rejected.
        do {
            if (field.compareAndSet(null, other)) {
                return true;
            }
        } while (field.get() == null);
        // The rejected Disposable is disposed so it is not left running; finding DISPOSED is not
        // reported as an error.
        other.a();
        if (field.get() != DISPOSED) {
            DialogUtils.onError(new e_2("Disposable already set!"));
        }
        return false;
    }

    /**
     * Disposing DISPOSED does nothing, so repeated disposal has no effect.
     */
    @Override
    public void a() {
        // empty
    }
}
