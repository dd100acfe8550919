package navigation;

/**
 * The type of a navigation argument's value, by name (integer, float, boolean, string, ...).
 */
public final class ValueType {
    public final String name;

    public ValueType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
