package common;

/**
 * Bubble placement sides.
 */
public final class PropertyTypeResolver {
    private PropertyTypeResolver() {
    }

    /**
     * The 0-based index of a bubble position (1 right, 2 top, 3 left, 4 bottom), or -1 for no
     * position.
     */
    public static int sideIndexOf(int position) {
        return position >= 1 && position <= 4 ? position - 1 : -1;
    }
}
