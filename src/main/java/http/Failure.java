package http;

/** Why a request failed: the transport error or the server's error status. */
public class Failure extends Exception {
    public Failure(String message, Throwable cause) {
        super(message, cause);
    }
}
