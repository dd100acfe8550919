package http;

import java.util.HashMap;
import java.util.Map;

/** One request: method, address, and the values callers keep on it (extras). */
public final class Request {
    public final HttpMethod method;
    public final String url;
    private final Map<String, Object> extras = new HashMap<>();

    public Request(HttpMethod method, String url) {
        this.method = method;
        this.url = url;
    }

    public final Map<String, Object> extras() {
        return this.extras;
    }
}
