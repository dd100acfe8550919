/*
 * Holds one server answer as received: its status code, its header values by name and its raw body
 * bytes, all fixed at construction.
 */
package http;

import java.util.List;
import java.util.Map;

/** A server's answer: status, headers and body. */
public final class Response {
    public final int statusCode;
    public final Map<String, List<String>> headers;
    public final byte[] data;

    public Response(int statusCode, Map<String, List<String>> headers, byte[] data) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
    }
}
