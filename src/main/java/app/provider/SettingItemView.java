package app.provider;

/**
 * A row of the account list; {@link SettingType} lists them all.
 */
public interface SettingItemView {
}
