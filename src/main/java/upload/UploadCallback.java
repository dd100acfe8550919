package upload;

/** Told the outcome of an upload: (TRUE, message, object URL) or (FALSE, message, null). */
public interface UploadCallback {
    void onResult(Boolean success, String message, String url);
}
