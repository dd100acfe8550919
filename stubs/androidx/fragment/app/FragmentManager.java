/* Stand-in for androidx.fragment.app.FragmentManager: adds, replaces, shows, hides and removes
 * fragments in the host activity's container views, keeps them in c (FragmentStore), runs their
 * lifecycle with the host activity and pops the back stack; each change rebuilds the options menu the
 * fragments add to. Only the members the app calls. */
package androidx.fragment.app;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.f;

import java.util.ArrayList;

public class FragmentManager {
    static final int CREATED = 1;
    static final int STARTED = 2;
    static final int RESUMED = 3;

    /** The added fragments. */
    public final FragmentStore c = new FragmentStore();

    final f host;
    final ArrayList<BackStackRecord> backStack = new ArrayList<>();
    /** How far the host activity is: 0 before onCreate, then CREATED, STARTED, RESUMED. */
    int state;
    boolean destroyed;

    public FragmentManager(f host) {
        this.host = host;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** findFragmentById: the last added fragment in that container (or with that id). */
    public Fragment B(int id) {
        ArrayList<Fragment> list = c.added;
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment fragment = list.get(i);
            if (fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
    }

    /** findFragmentByTag. */
    public Fragment findFragmentByTag(String tag) {
        ArrayList<Fragment> list = c.added;
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment fragment = list.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** popBackStack run now: undoes the last transaction added to the back stack. */
    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        BackStackRecord record = backStack.remove(backStack.size() - 1);
        record.undo();
        return true;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    // ---- operations used by BackStackRecord ----

    void addFragment(Fragment fragment, int containerId, String tag) {
        if (fragment.added) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        if (fragment.t != null && fragment.t != this) {
            throw new IllegalStateException("Fragment " + fragment + " is already attached to a FragmentManager.");
        }
        if (containerId != 0) {
            fragment.containerId = containerId;
        }
        if (tag != null) {
            fragment.tag = tag;
        }
        fragment.t = this;
        fragment.host = host;
        fragment.added = true;
        synchronized (c.added) {
            c.added.add(fragment);
        }
        fragment.y(host);
        fragment.z(null);
        if (state >= CREATED) {
            createView(fragment);
        }
        if (state >= STARTED) {
            start(fragment);
        }
        if (state >= RESUMED) {
            fragment.M();
            fragment.resumed = true;
        }
        host.l().c();
    }

    void removeFragment(Fragment fragment) {
        if (!fragment.added) {
            return;
        }
        if (fragment.resumed) {
            fragment.I();
            fragment.resumed = false;
        }
        if (state >= STARTED) {
            fragment.P();
        }
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).closeDialog();
        }
        destroyView(fragment);
        fragment.C();
        fragment.E();
        synchronized (c.added) {
            c.added.remove(fragment);
        }
        fragment.added = false;
        fragment.hidden = false;
        fragment.t = null;
        fragment.host = null;
        host.l().c();
    }

    void showFragment(Fragment fragment, boolean show) {
        fragment.hidden = !show;
        if (fragment.H != null) {
            fragment.H.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        host.l().c();
    }

    void createView(Fragment fragment) {
        if (fragment.H != null) {
            return;
        }
        ViewGroup container = null;
        if (fragment.containerId != 0) {
            View found = host.findViewById(fragment.containerId);
            if (found instanceof ViewGroup) {
                container = (ViewGroup) found;
            } else {
                // The container is not in the hierarchy yet (e.g. inside a fragment whose view
                // comes later): the view is made on the next dispatch.
                return;
            }
        }
        View view = fragment.B(LayoutInflater.from(host), container, null);
        fragment.H = view;
        if (view != null) {
            if (container != null && view.getParent() == null) {
                container.addView(view);
            }
            if (fragment.hidden) {
                view.setVisibility(View.GONE);
            }
            fragment.Q(view, null);
        }
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).setUpDialog(view);
        }
        fragment.w();
    }

    void start(Fragment fragment) {
        fragment.O();
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).showDialog();
        }
    }

    void destroyView(Fragment fragment) {
        View view = fragment.H;
        if (view == null) {
            return;
        }
        fragment.D();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.H = null;
    }

    // ---- host activity lifecycle ----

    /** Called by the activity once its content view is set up (after onCreate). */
    public void dispatchActivityCreated() {
        state = Math.max(state, CREATED);
        for (Fragment fragment : c.g()) {
            createView(fragment);
        }
    }

    /** Adds a fragment declared in a layout (FragmentContainerView) to the container with that id. */
    public void addFromLayout(Fragment fragment, int containerId, String tag) {
        addFragment(fragment, containerId, tag);
    }

    public void dispatchStart() {
        dispatchActivityCreated();
        state = STARTED;
        for (Fragment fragment : c.g()) {
            start(fragment);
        }
    }

    public void dispatchResume() {
        state = RESUMED;
        for (Fragment fragment : c.g()) {
            if (!fragment.resumed) {
                fragment.M();
                fragment.resumed = true;
            }
        }
    }

    public void dispatchPause() {
        state = STARTED;
        for (Fragment fragment : c.g()) {
            if (fragment.resumed) {
                fragment.I();
                fragment.resumed = false;
            }
        }
    }

    public void dispatchStop() {
        state = CREATED;
        for (Fragment fragment : c.g()) {
            fragment.P();
        }
    }

    public void dispatchDestroy() {
        destroyed = true;
        for (Fragment fragment : c.g()) {
            removeFragment(fragment);
        }
        state = 0;
    }

    public void dispatchLowMemory() {
        for (Fragment fragment : c.g()) {
            fragment.onLowMemory();
        }
    }

    public void dispatchSaveInstanceState(Bundle outState) {
        for (Fragment fragment : c.g()) {
            fragment.N(outState);
        }
    }

    /** Lets visible fragments add their items to the options menu. */
    public void dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        for (Fragment fragment : c.g()) {
            if (!fragment.hidden) {
                fragment.A(menu, inflater);
            }
        }
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment fragment : c.g()) {
            if (!fragment.hidden && fragment.H(item)) {
                return true;
            }
        }
        return false;
    }
}
