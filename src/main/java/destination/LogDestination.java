package destination;

/**
 * Where a log runtime's events go, by name. DEFAULT is the only one the app asks for.
 */
public final class LogDestination {
    public static final LogDestination DEFAULT = new LogDestination("cct");

    public final String name;

    public LogDestination(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
