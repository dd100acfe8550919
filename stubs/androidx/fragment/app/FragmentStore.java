/* Stand-in for androidx.fragment.app.FragmentStore (the fragment manager's field c): the list of
 * added fragments, read back through g(). */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    final ArrayList<Fragment> added = new ArrayList<>();

    /** getFragments: a snapshot of the added fragments in the order they were added. */
    public List<Fragment> g() {
        synchronized (added) {
            return new ArrayList<>(added);
        }
    }
}
