package responses;

import java.net.URL;

/**
 * The log backend's answer: the HTTP status, the address to resend to after a redirect (else null)
 * and how long to wait before the next request, in ms.
 */
public final class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
