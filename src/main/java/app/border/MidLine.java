package app.border;

/**
 * The two dashed middle lines of a pinyin frame.
 */
public enum MidLine {
    Mid_line_1,
    Mid_line_2
}
