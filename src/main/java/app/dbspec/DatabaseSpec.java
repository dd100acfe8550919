package app.dbspec;

import app.resource.ResPath;

/**
 * How a database is made ready when it is first handed out (see app.storage.DatabaseBinder): the
 * asset file it is copied from into the app's files, if any, and the tables created on it.
 */
public final class DatabaseSpec {
    /** The shipped database file to copy; null for a database the app creates itself. */
    public final ResPath asset;
    /** CREATE TABLE IF NOT EXISTS statements, run in order. */
    public final String[] createStatements;

    public DatabaseSpec(ResPath asset, String... createStatements) {
        this.asset = asset;
        this.createStatements = createStatements;
    }
}
