package com.ou.android.network;

/** Single-row queries on a database provider (see NetworkUtils.queryOne). */
public final class DbHelper {
    private DbHelper() {
    }

    public static Object queryOne(Object provider, String sql, String[] args, Object mapper) {
        return NetworkUtils.queryOne(provider, sql, args, mapper);
    }
}
