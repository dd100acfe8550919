package app.storage;

/**
 * Whether a database's file may be used and kept: the checks of the database classes that are
 * copied into the app's files.
 */
public interface AssetFileStore extends y3.AssetFileStore {
    /** An existing copy at path is kept when this family's own path check accepts it. */
    @Override
    default boolean isValid(String path) {
        return isPathValid(path);
    }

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
