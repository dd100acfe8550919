package app.init;

/**
 * Creates a shared instance on first use of its lazy value; kind 8 is the sound database
 * repository.
 */
public final class InstanceFactory implements h6.a_2 {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c() {
        // ComponentProvider makes the repository and creates its CSounds table.
        return new app.provider.ComponentProvider(this.kind).invoke();
    }
}
