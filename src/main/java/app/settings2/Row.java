package app.settings2;

/**
 * A row of the settings tab.
 */
public interface Row {
}
