package requests;

import http.HttpMethod;
import http.Request;

/**
 * Builds a request of a method to an address with parameters.
 */
public final class WxPayRequest {
    public final HttpMethod method;
    public final String url;
    public final Object parameters;

    public WxPayRequest(HttpMethod method, String url, Object parameters) {
        this.method = method;
        this.url = url;
        this.parameters = parameters;
    }

    public Request build() {
        return new Request(this.method, this.url);
    }
}
