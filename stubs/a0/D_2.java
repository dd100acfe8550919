/* Stand-in for androidx.navigation.NavOptionsBuilder (R8-renamed a0.D_2): the options builder (a),
 * the pop-up-to destination id (c) and whether it is popped too (d). */
package a0;

public final class D_2 {
    public final B_2 a = new B_2();
    public int c = -1;
    public boolean d;

    public D_2() {
    }
}
