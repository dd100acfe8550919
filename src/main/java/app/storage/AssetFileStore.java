package app.storage;

/**
 * Whether a database's file may be used and kept: the checks of the database classes that are
 * copied into the app's files.
 */
public interface AssetFileStore {
    default boolean getEnabled() {
        return true;
    }

    default boolean getCacheable() {
        return false;
    }

    default boolean isPathAllowed(String atPath) {
        return true;
    }

    default boolean isPathValid(String atPath) {
        return isPathAllowed(atPath);
    }
}
