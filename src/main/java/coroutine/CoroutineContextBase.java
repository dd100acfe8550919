package coroutine;

/**
 * A context element that holds its own key.
 */
public abstract class CoroutineContextBase implements CoroutineContextElement {
    private final Object key;

    protected CoroutineContextBase(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }
}
