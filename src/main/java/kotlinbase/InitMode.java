package kotlinbase;

/**
 * How a lazily created value guards its first creation: SYNCHRONIZED (one thread creates it),
 * PUBLICATION (several may, the first result wins) or NONE (no guard).
 */
public final class InitMode {
    public static final InitMode SYNCHRONIZED = new InitMode("SYNCHRONIZED");
    public static final InitMode PUBLICATION = new InitMode("PUBLICATION");
    public static final InitMode NONE = new InitMode("NONE");

    /** The modes in declaration order. */
    public static final InitMode[] $VALUES = {SYNCHRONIZED, PUBLICATION, NONE};

    private final String name;

    private InitMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
