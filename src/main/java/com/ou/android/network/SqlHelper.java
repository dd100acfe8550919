/*
 * Forwards statements, batches and list queries to NetworkUtils, where each call opens the
 * provider's connection and closes it before returning, so no connection stays open between calls.
 */
package com.ou.android.network;

import java.util.ArrayList;

/** Statements and queries on a database provider (see NetworkUtils). */
public final class SqlHelper {
    private SqlHelper() {
    }

    public static boolean execute(Object provider, String sql, Object[] args) {
        return NetworkUtils.execSql(provider, sql, args);
    }

    /**
     * Runs all of the statements or, on an error, none, in one transaction.
     */
    public static boolean executeBatch(Object provider, String[] statements, Object[][] args) {
        return NetworkUtils.executeBatch(provider, statements, args);
    }

    public static ArrayList query(Object provider, String sql, String[] args, Object mapper) {
        return NetworkUtils.queryList(provider, sql, args, mapper);
    }
}
