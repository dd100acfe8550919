package app.download;

/** Told the outcome of a cloud download: (data, null) or (null, message). */
public interface DownloadListener {
    void onFailure(Object data, String message);
}
