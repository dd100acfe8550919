package holders;

/**
 * A mutable reference to one value, shared between a method and the task it posts.
 */
public final class PatternHolder {
    public Object value;
}
