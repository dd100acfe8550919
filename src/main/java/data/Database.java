package data;

import lazy.LazyValue;

/**
 * The database that ViewHelper.getDatabase() hands out. No part of the app calls getDatabase()
 * and the code names no table of it, so it holds nothing.
 */
public final class Database {
    public static final Object lazyInstance = new LazyValue((h6.a_2) Database::new);
}
