/* Stand-in for androidx.fragment.app.Fragment under its R8 name androidx.fragment.app.s_2: the
 * same class as androidx.fragment.app.Fragment, which holds the members. */
package androidx.fragment.app;

public class s_2 extends Fragment {
    public s_2() {
    }
}
