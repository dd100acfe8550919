package app.store;

import app.db.LocalDatabase;

/**
 * The user's own database (favorites, memos, units and lessons) under the name the favorites
 * screen uses.
 */
public final class DatabaseHolder {
    private DatabaseHolder() {
    }

    public static LocalDatabase getInstance() {
        return app.util.AppUtils.getLocalDatabase();
    }
}
