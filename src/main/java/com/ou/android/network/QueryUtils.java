package com.ou.android.network;

/** Single-row queries on a database provider (see NetworkUtils.queryOne). */
public final class QueryUtils {
    private QueryUtils() {
    }

    public static Object querySingle(Object provider, String sql, String[] args, Object mapper) {
        return NetworkUtils.queryOne(provider, sql, args, mapper);
    }
}
