package widgets;

/**
 * How a widget's width or height is found: a fixed size, its content's size, from its
 * constraints (MATCH_CONSTRAINT) or its parent's size.
 */
public enum DimensionMode {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
