/* Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl (R8-renamed R1.a_2): light
 * navigation bar (A) and light status bar (B) appearance; g is an Integer comparison R8 merged in. */
package R1;

public abstract class a_2 {
    /** setAppearanceLightNavigationBars. */
    public abstract void A(boolean light);

    /** setAppearanceLightStatusBars. */
    public abstract void B(boolean light);

    /** Kotlin's compareValues for two Integers: nulls first. */
    public static int g(Integer a, Integer b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** Kotlin-facing name of B. */
    public final void setLightStatusBars(boolean light) {
        B(light);
    }
}
