/* Stand-in for androidx.fragment.app.BackStackRecord under its R8 name androidx.fragment.app.a_2:
 * the same class as BackStackRecord, which holds the members. */
package androidx.fragment.app;

public class a_2 extends BackStackRecord {
    public a_2(FragmentManager manager) {
        super(manager);
    }
}
