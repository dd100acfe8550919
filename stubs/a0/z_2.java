/* Stand-in for androidx.navigation.NavController (R8-renamed a0.z_2), as a NavHostFragment's
 * controller: a graph (h), a back stack of entries whose top is the current destination (f), and
 * navigation that replaces the fragment in the host's container. Only the members the app calls; the
 * app reads it as its navigation.NavController (host: the context). */
package a0;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class z_2 extends navigation.NavController {
    /** The context. */
    public final Context a;
    /** The navigation inflater, made on first use. */
    public final U5.g_2<A_2> B;
    /** The view model store owner of the back stack (none here). */
    public Object o;

    final FragmentManager manager;
    final int containerId;
    final M_2 navigator;
    private x_2 graph;
    private final ArrayList<h_2> backStack = new ArrayList<>();

    public z_2(Context context, FragmentManager manager, int containerId) {
        super(context);
        this.a = context;
        this.manager = manager;
        this.containerId = containerId;
        this.B = new U5.g_2<>(() -> new A_2(context));
        this.navigator = new M_2(new j_2(this));
    }

    /** getCurrentDestination. */
    public final v_2 f() {
        return backStack.isEmpty() ? graph : backStack.get(backStack.size() - 1).b;
    }

    /** getGraph. */
    public final x_2 h() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    /** The host lifecycle state: "RESUMED" once the host's fragments are resumed, else "CREATED". */
    public final Object i() {
        return backStack.isEmpty() ? "CREATED" : "RESUMED";
    }

    /** setGraph(graph, startArgs): shows the start destination. */
    public final void s(x_2 graph, Bundle startArgs) {
        while (!backStack.isEmpty()) {
            pop();
        }
        this.graph = graph;
        v_2 start = graph.i(graph.l, false);
        if (start == null) {
            throw new IllegalArgumentException("Start destination 0x" + Integer.toHexString(graph.l) + " is not in the graph " + graph);
        }
        navigator.c(start, start.c(startArgs), null);
    }

    /** navigate(resId, args): resId is an action of the current destination or a destination id. */
    public final void navigate(int destinationId, Bundle args) {
        v_2 current = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).b;
        if (current != null && current.actions.get(destinationId) != 0) {
            destinationId = current.actions.get(destinationId);
        }
        v_2 destination = h().i(destinationId, true);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination 0x" + Integer.toHexString(destinationId) + " is unknown to this NavController");
        }
        navigator.c(destination, destination.c(args), null);
    }

    /** navigateUp / popBackStack: goes back one destination; false when at the start. */
    public final boolean l() {
        if (backStack.size() <= 1) {
            return false;
        }
        pop();
        h_2 top = backStack.get(backStack.size() - 1);
        top.fragment = null;
        attach(top);
        return true;
    }

    /** Shows the destination's fragment in place of the current one (used by the navigator). */
    final void show(v_2 destination, Bundle args) {
        h_2 entry = new h_2(destination, args);
        if (!backStack.isEmpty()) {
            h_2 top = backStack.get(backStack.size() - 1);
            detach(top);
        }
        backStack.add(entry);
        attach(entry);
    }

    private void attach(h_2 entry) {
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(entry.b.className, true, a.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + entry.b.className, e);
        }
        fragment.Y(entry.c);
        entry.fragment = fragment;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.e(containerId, fragment, null, 1);
        transaction.d(false);
    }

    private void detach(h_2 entry) {
        if (entry.fragment != null && entry.fragment.t() ) {
            BackStackRecord transaction = new BackStackRecord(manager);
            transaction.remove(entry.fragment);
            transaction.d(false);
        }
        entry.fragment = null;
    }

    private void pop() {
        h_2 top = backStack.remove(backStack.size() - 1);
        detach(top);
    }
}
