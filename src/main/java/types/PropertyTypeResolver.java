package types;

/**
 * Maps a dialog action button's index to the branch that handles its click: 0 positive,
 * 1 negative, 2 neutral; any other index maps to -1, a branch that only dismisses.
 */
public final class PropertyTypeResolver {
    private PropertyTypeResolver() {
    }

    public static int resolve(int buttonIndex) {
        if (buttonIndex >= 0 && buttonIndex <= 2) {
            return buttonIndex;
        }
        return -1;
    }
}
