/* Stand-in for the material R.styleable arrays the app reads (R8-renamed c2.a_2): X is
 * TextAppearance (framework attributes 0-11; 12-15 are the library's own app:fontFamily,
 * app:fontVariationSettings, app:textAllCaps, app:textLocale, which this app does not define, so
 * they are 0 and never have a value), G is MaterialTextAppearance (android:letterSpacing). */
package c2;

public final class a_2 {
    public static final int[] X = {
        android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor,
        android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx,
        android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
        0, 0, 0, 0
    };
    public static final int[] G = {android.R.attr.letterSpacing};

    private a_2() {
    }
}
