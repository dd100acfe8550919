package coroutine;

/**
 * The context without elements, left when the last element is taken out.
 */
public final class EmptyCoroutineContext implements CoroutineContextElement {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
