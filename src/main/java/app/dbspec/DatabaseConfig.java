package app.dbspec;

import app.resource.DatabaseRegistry;

/** The spec of the app's shipped default database: copied from its asset into the app's files. */
public final class DatabaseConfig {
    public static final DatabaseSpec DEFAULT = new DatabaseSpec(DatabaseRegistry.strokesDb);

    private DatabaseConfig() {
    }
}
