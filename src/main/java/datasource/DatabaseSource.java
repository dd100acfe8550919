package datasource;

/**
 * The user's own data database (MyData.sqlite) as app.pinyin.MyDataDatabaseConfig opens it:
 * a path in the app's files and the files attached to it.
 */
public interface DatabaseSource extends database.DatabaseProvider {
    @Override
    String getDatabasePath();

    /** Files attached to the database; null for none. */
    String[] getAttachedPaths();

    boolean isEnabled();

    boolean isAvailable();

    boolean acceptsPath(String atPath);

    @Override
    default String[] secondaryNames() {
        return getAttachedPaths();
    }
}
