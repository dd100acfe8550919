package app.storage;

/**
 * A database at a path of the app's files, opened with its backup files.
 */
public interface DatabaseSource extends database.DatabaseProvider {
    @Override
    String getDatabasePath();

    /** Backup files opened with the database; null for none. */
    String[] getBackupPaths();

    @Override
    default String[] secondaryNames() {
        return getBackupPaths();
    }
}
