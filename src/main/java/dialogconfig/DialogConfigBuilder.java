package dialogconfig;

/**
 * Filled by a caller's block, then turned into a {@link DialogConfig}.
 */
public final class DialogConfigBuilder {
    public boolean cancelable = true;
    public int level;
    public boolean secure;
    public final DialogStyle style = new DialogStyle();
}
