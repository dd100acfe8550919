package com.ou.android.network;

/**
 * The one setting that names the app's server: the system property {@code wc.server.url}, read
 * here only; without it the app talks to {@link #DEFAULT}. Every address of the app's server is
 * the base plus a path, so a test can point the whole client at a server on this machine, e.g.
 * {@code -Dwc.server.url=http://127.0.0.1:8080/}.
 */
public final class ServerUrl {
    /** The name of the system property. */
    public static final String PROPERTY = "wc.server.url";
    /** The server's base URL when the property is not set. */
    public static final String DEFAULT = "https://api.wordcards.example/";

    private ServerUrl() {
    }

    /** The base URL in force, always ending in '/'. */
    public static String base() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return DEFAULT;
        }
        value = value.trim();
        return value.endsWith("/") ? value : value + "/";
    }

    /** The address of path on the server: "whitecard/login" gives base + "whitecard/login". */
    public static String resolve(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return base() + path;
    }

    /**
     * An absolute address of the app's server as the code names it (a fixed host): unchanged while
     * the property is not set; when it is set, the same path and query on the configured server.
     * A relative path is resolved against the base either way.
     */
    public static String route(String url) {
        if (url == null) {
            return null;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return resolve(url);
        }
        if (System.getProperty(PROPERTY) == null || url.startsWith(base())) {
            return url;
        }
        int pathStart = url.indexOf('/', scheme + 3);
        return resolve(pathStart < 0 ? "" : url.substring(pathStart));
    }
}
