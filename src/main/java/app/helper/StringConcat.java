/*
 * Joins the three values in order; a null becomes the text null.
 */
package app.helper;

/**
 * Message building.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b, Object c) {
        return a + b + c;
    }
}
