package app.database;

/**
 * The kinds of database the app opens. Only read so that its class is set up before
 * {@link DatabaseConfig}; no kind is named by any caller.
 */
public final class DatabaseType {
    public static final DatabaseType[] $VALUES = new DatabaseType[0];

    private DatabaseType() {
    }
}
