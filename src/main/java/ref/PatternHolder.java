package ref;

/**
 * A mutable reference to one value, shared between a method and the task it starts.
 */
public final class PatternHolder {
    public Object value;
}
