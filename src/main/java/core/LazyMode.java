package core;

/**
 * How a lazily built value guards its first computation.
 */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public static final LazyMode[] $VALUES = values();
}
