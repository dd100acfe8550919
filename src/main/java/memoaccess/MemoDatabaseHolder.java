package memoaccess;

import app.db.LocalDatabase;

/**
 * The user's own database (favorites, memos, units and lessons) under the name the memo
 * screen uses.
 */
public final class MemoDatabaseHolder {
    private MemoDatabaseHolder() {
    }

    public static LocalDatabase getInstance() {
        return app.util.AppUtils.getLocalDatabase();
    }
}
