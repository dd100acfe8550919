package dialogconfig;

/**
 * How a dialog window is shown: whether it can be cancelled (by back or by touching outside),
 * its window level, whether its content is kept out of screenshots, and its insets.
 */
public final class DialogConfig {
    public final boolean cancelable;
    public final boolean cancelOnTouchOutside;
    public final int level;
    public final boolean fullScreen;
    public final boolean secure;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public DialogConfig(boolean cancelable, boolean cancelOnTouchOutside, int level, boolean fullScreen, boolean secure,
            int left, int top, int right, int bottom) {
        this.cancelable = cancelable;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.level = level;
        this.fullScreen = fullScreen;
        this.secure = secure;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
