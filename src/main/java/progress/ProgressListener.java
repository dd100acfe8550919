package progress;

/**
 * Told how many bytes have passed so far.
 */
public interface ProgressListener {
    void onProgress(long bytes);
}
