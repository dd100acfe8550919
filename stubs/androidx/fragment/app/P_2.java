/* Stand-in for androidx.fragment.app.FragmentTransaction.Op (R8-renamed androidx.fragment.app.P_2):
 * one transaction step, a command (1 add, 2 replace, 3 remove, 4 hide, 5 show) and its fragment. */
package androidx.fragment.app;

public final class P_2 {
    public final int a;
    public final Fragment b;
    int containerId;
    String tag;
    /** Fragments a replace took out, put back when the step is undone. */
    java.util.List<Fragment> removed;

    public P_2(int cmd, Fragment fragment) {
        this.a = cmd;
        this.b = fragment;
    }
}
