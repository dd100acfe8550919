package image;

/**
 * The advice screen's image picker: the activity it picks for, the document and media launchers,
 * and the callback that receives the chosen file's path. It is handed to the launchers' result
 * callbacks as their four-value holder.
 */
public final class PrintPreviewBinding extends holders.PrintPreviewBinding {
    public Object activity;
    public Object launcher;
    public Object mediaLauncher;
    public Object callback;
}
