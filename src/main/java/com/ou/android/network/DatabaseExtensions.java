package com.ou.android.network;

/** SQL on a database provider (see NetworkUtils.execSql). */
public final class DatabaseExtensions {
    private DatabaseExtensions() {
    }

    public static boolean execSql(Object provider, String sql, Object[] args) {
        return NetworkUtils.execSql(provider, sql, args);
    }
}
