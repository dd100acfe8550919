package config;

/**
 * Reads a stored configuration string by key.
 */
public interface ConfigReader {
    /**
     * The stored value of key, or defaultValue's fallback when there is none; may be null.
     */
    String getString(String key, String defaultValue);
}
