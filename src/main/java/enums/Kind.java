package enums;

/**
 * How a lazily created value guards its first creation: SYNCHRONIZED (one thread creates it),
 * PUBLICATION (several may, the first result wins) or NONE (no guard).
 */
public final class Kind {
    public static final Kind SYNCHRONIZED = new Kind("SYNCHRONIZED");
    public static final Kind PUBLICATION = new Kind("PUBLICATION");
    public static final Kind NONE = new Kind("NONE");

    /** The modes in declaration order. */
    public static final Kind[] $VALUES = {SYNCHRONIZED, PUBLICATION, NONE};

    private final String name;

    private Kind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
