/* Stand-in for kotlin.Unit (R8-renamed U5.k_2): the single value a. */
package U5;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
