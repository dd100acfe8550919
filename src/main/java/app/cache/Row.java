package app.cache;

/**
 * A credential request that ended because its caller gave it up (not because the server failed):
 * CosServiceCache.fetchCredentials starts no five-second wait after it.
 */
public class Row extends RuntimeException {
    public Row(String message) {
        super(message);
    }
}
