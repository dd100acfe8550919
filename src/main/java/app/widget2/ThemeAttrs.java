package app.widget2;

/**
 * Holds one shared static array of fourteen fixed integer attribute ids.
 */
public abstract class ThemeAttrs {
    public static final int[] attributeIds = {16842901, 16842948, 2130903111, 2130903149, 2130903333, 2130903508, 2130903531,
            2130903831, 2130903953, 2130903956, 2130904125, 2130904129, 2130904141, 2130904227};
}
