package border;

/**
 * A side of a card frame. The drawing code switches on the ordinal: 0 top, 1 left, 2 bottom, 3 right.
 */
public enum BorderSide {
    Top,
    Left,
    Bottom,
    Right
}
