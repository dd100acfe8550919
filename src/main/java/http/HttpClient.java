package http;

import com.ou.android.network.ServerUrl;

/**
 * Prepares requests for sending: a request whose address is a bare path goes to the app's server
 * (see ServerUrl); a full address is kept.
 */
public final class HttpClient {
    /** The parameters every request starts with: none. */
    public final V5.r_2 defaultParameters = V5.r_2.a;

    /** The request ready to send, with the values the caller kept on it. */
    public final Request request(Request request) {
        if (request.url != null && request.url.indexOf("://") < 0) {
            Request resolved = new Request(request.method, ServerUrl.resolve(request.url));
            resolved.extras().putAll(request.extras());
            return resolved;
        }
        return request;
    }
}
