package auth;

/** The cloud services the app's server hands out temporary credentials for. */
public enum ServiceType {
    COS("cos");

    private final String value;

    ServiceType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
