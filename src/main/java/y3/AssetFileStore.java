package y3;

/**
 * A database that is copied from the app's assets into its files. Before a copy is made, an
 * existing file at the target path is kept only if isValid accepts it.
 */
public interface AssetFileStore {
    boolean isValid(String path);
}
