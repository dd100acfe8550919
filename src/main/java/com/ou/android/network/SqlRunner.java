package com.ou.android.network;

/** Runs several statements in one transaction (see NetworkUtils.executeBatch). */
public final class SqlRunner {
    private SqlRunner() {
    }

    public static boolean executeBatch(Object provider, String[] statements, Object[][] args) {
        return NetworkUtils.executeBatch(provider, statements, args);
    }
}
