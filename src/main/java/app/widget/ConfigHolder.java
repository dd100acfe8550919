package app.widget;

/**
 * Holds the print configuration being edited on the preview screen.
 */
public final class ConfigHolder {
    public Object config;

    public ConfigHolder(Object config) {
        this.config = config;
    }
}
