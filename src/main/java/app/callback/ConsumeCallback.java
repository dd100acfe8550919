package app.callback;

/**
 * A small holder whose kind tells what owner is: kind 21 is the frame clock of an
 * AnimationHandler (the choreographer's frame callback reads the handler back through owner).
 * checks is the connection checks of a client that is signed out through it, when one is set.
 */
public final class ConsumeCallback {
    public final int kind;
    public final Object owner;
    public Object checks;

    public ConsumeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
