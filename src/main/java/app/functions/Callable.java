package app.functions;

import h6.a_2;

/**
 * A deferred action that returns its result. It is also the R8-renamed Function0 (h6.a_2) the
 * dialogs take: c() runs invoke().
 */
public interface Callable extends a_2 {
    @Override
    default Object c() {
        return invoke();
    }
}
