package feature;

/**
 * The member feature flags with their built-in defaults; reading flags makes sure they are loaded
 * before a remote value is compared with a default.
 */
public final class FeatureFlagHolder {
    public static final app.config2.ConfigKey[] flags = app.config2.ConfigKey.values();

    private FeatureFlagHolder() {
    }
}
