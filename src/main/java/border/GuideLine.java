package border;

/**
 * The guide lines drawn inside a card frame: Plus (the two centre lines), X (the two diagonals) and Kou (an inner square).
 */
public enum GuideLine {
    Plus,
    X,
    Kou
}
