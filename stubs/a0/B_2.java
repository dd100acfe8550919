/* Stand-in for androidx.navigation.NavOptions.Builder (R8-renamed a0.B_2): the four animation ids. */
package a0;

public final class B_2 {
    public int a = -1;
    public int b = -1;
    public int c = -1;
    public int d = -1;

    public B_2() {
    }
}
