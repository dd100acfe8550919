package app.settings2;

/**
 * A settings row as the settings adapter hands it out; {@link SettingItem} lists them all.
 */
public interface SettingItemEntry extends Row {
}
