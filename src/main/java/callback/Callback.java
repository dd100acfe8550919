package callback;

/**
 * A piece of work run on request (DispatchingHandler's database jobs); its result goes back to
 * whoever ran it.
 */
public interface Callback {
    Object execute();
}
