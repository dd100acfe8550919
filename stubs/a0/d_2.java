/* Stand-in for androidx.navigation.AnimBuilder (R8-renamed a0.d_2): enter, exit, pop enter and
 * pop exit animation ids (-1 = none). */
package a0;

public final class d_2 {
    public int a = -1;
    public int b = -1;
    public int c = -1;
    public int d = -1;

    public d_2() {
    }
}
