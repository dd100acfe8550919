package com.ou.android.network;

/**
 * The request methods the app's server client sends. Get puts the parameters in the query string,
 * Post sends them as a form body.
 */
public enum HttpMethod {
    Get("GET"),
    Post("POST");

    private final String value;

    HttpMethod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
