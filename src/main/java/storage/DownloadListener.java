package storage;

/** Told the outcome of reading a downloaded file: (data, null) or (null, message). */
public interface DownloadListener {
    void onResult(byte[] data, String message);
}
