package javax.inject;

/* Stand-in for javax.inject.Provider (JSR-330): only the member the app calls. */
public interface Provider<T> {
    T get();
}
