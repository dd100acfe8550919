package injection;

import javax.inject.Provider;

/**
 * A provider that makes a new instance on each get; ScopedProvider wraps one to keep the first.
 */
public interface DelegateProvider<T> extends Provider<T> {
}
