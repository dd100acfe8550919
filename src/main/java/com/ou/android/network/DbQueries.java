/*
 * Forwards single-row and list queries to NetworkUtils, which gets the provider's connection, runs
 * the SQL with its arguments bound, maps each row through the mapper and closes the connection.
 */
package com.ou.android.network;

import java.util.ArrayList;

/** Queries on a database provider (see NetworkUtils.queryOne and queryList). */
public final class DbQueries {
    private DbQueries() {
    }

    public static Object queryOne(Object provider, String sql, String[] args, Object mapper) {
        return NetworkUtils.queryOne(provider, sql, args, mapper);
    }

    public static Object queryFirst(Object provider, String sql, String[] args, Object mapper) {
        return NetworkUtils.queryOne(provider, sql, args, mapper);
    }

    /**
     * Null only when the database does not open; an SQL error keeps the rows mapped so far.
     */
    public static ArrayList queryList(Object provider, String sql, String[] args, Object mapper) {
        return NetworkUtils.queryList(provider, sql, args, mapper);
    }
}
