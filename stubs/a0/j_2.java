/* Stand-in for androidx.navigation.NavigatorState (R8-renamed a0.j_2): the controller (h_3) whose
 * back stack a navigator changes. */
package a0;

public final class j_2 {
    public final z_2 h_3;

    public j_2(z_2 controller) {
        this.h_3 = controller;
    }
}
