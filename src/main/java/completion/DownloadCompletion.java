package completion;

import callbacks.DownloadResultCallback;

import download.SoundDownloader;

/**
 * The end of one sound download (kind 4, made by AudioUtils.downloadSoundByTitle): frees the
 * request's key in the downloader, then reports the sound bytes or the failure to the callback.
 */
public final class DownloadCompletion {
    public final SoundDownloader downloader;
    public final DownloadResultCallback callback;
    public final String requestKey;
    public final int kind;

    public DownloadCompletion(SoundDownloader downloader, DownloadResultCallback callback, String requestKey, int kind) {
        this.downloader = downloader;
        this.callback = callback;
        this.requestKey = requestKey;
        this.kind = kind;
    }

    /** data is null on a failure; message says what happened either way. */
    public final void onComplete(byte[] data, String message) {
        // The key is freed before the callback runs, so the callback may request the word again.
        synchronized (this.downloader.pendingRequests) {
            this.downloader.pendingRequests.remove(this.requestKey);
        }
        this.callback.onComplete(data, message);
    }
}
