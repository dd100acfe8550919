package app.share;

/**
 * Process-wide owner of sharing; built once by the service factory.
 */
public final class ShareManager {
    public ShareManager() {
    }
}
