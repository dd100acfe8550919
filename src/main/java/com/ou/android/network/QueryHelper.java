package com.ou.android.network;

import java.util.ArrayList;

/** List queries on a database provider (see NetworkUtils.queryList). */
public final class QueryHelper {
    private QueryHelper() {
    }

    public static ArrayList queryList(Object provider, String sql, String[] args, Object mapper) {
        return NetworkUtils.queryList(provider, sql, args, mapper);
    }
}
