/* Stand-in for androidx.core.view.insets.ColorProtection (R8-renamed O.a_2): a colour painted
 * behind one window side (1 left, 2 top, 4 right, 8 bottom). */
package O;

public final class a_2 {
    public final int side;
    public final int color;

    public a_2(int side, int color) {
        this.side = side;
        this.color = color;
    }
}
