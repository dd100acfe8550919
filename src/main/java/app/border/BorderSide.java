package app.border;

/**
 * The side of a bordered card whose frame drawable is used.
 */
public enum BorderSide {
    Left,
    Right
}
