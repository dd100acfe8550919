package com.ou.android.network;

import functions.BiFunction;

import java.util.List;

/** Sends one request to the app's server (see NetworkUtils.sendRequest). */
public final class TempClient {
    private TempClient() {
    }

    public static void send(String url, HttpMethod method, List params, BiFunction callback) {
        NetworkUtils.sendRequest(url, method, params, callback);
    }
}
