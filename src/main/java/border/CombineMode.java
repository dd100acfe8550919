package border;

/**
 * Which vertical side of a card frame is drawn: Left draws top, bottom and left, Center top and bottom, Right top, bottom and right.
 */
public enum CombineMode {
    Left,
    Center,
    Right
}
