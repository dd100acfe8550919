/* Stand-in for androidx.fragment.app.BackStackRecord (also named androidx.fragment.app.a_2 by
 * the code): a fragment transaction on a FragmentManager. Only the members the app calls. */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;

    /** The manager the transaction runs on. */
    public final FragmentManager q;
    final ArrayList<P_2> ops = new ArrayList<>();
    boolean addToBackStack;
    boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.q = manager;
    }

    /** addOp. */
    public final void b(P_2 op) {
        ops.add(op);
    }

    /** doAddOp: add (1) or replace (2) a fragment in a container. */
    public final void e(int containerId, Fragment fragment, String tag, int cmd) {
        if (fragment.t != null && fragment.t != q) {
            throw new IllegalStateException("Cannot add Fragment attached to a different FragmentManager. Fragment "
                    + fragment + " is already attached to a FragmentManager.");
        }
        if (containerId == -1) {
            throw new IllegalArgumentException("Can't add fragment " + fragment + " with tag " + tag + " to container view with no id");
        }
        P_2 op = new P_2(cmd, fragment);
        op.containerId = containerId;
        op.tag = tag;
        b(op);
    }

    /** hide. */
    public final void g(Fragment fragment) {
        if (fragment.t != null && fragment.t != q) {
            throw new IllegalStateException("Cannot hide Fragment attached to a different FragmentManager. Fragment "
                    + fragment + " is already attached to a FragmentManager.");
        }
        b(new P_2(OP_HIDE, fragment));
    }

    /** remove. */
    public final void remove(Fragment fragment) {
        // Unlike the library, no check here that the fragment belongs to this manager.
        b(new P_2(OP_REMOVE, fragment));
    }

    /** addToBackStack. */
    public final void c(String name) {
        // The name is ignored in this stub; the library keeps it as the back stack entry's name.
        addToBackStack = true;
    }

    /** commitInternal: runs the steps now; returns the back stack index or -1. */
    public final int d(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // The steps run right away here; the library's commit queues them on the manager to run
        // later.
        for (P_2 op : ops) {
            run(op);
        }
        if (addToBackStack) {
            q.backStack.add(this);
            return q.backStack.size() - 1;
        }
        return -1;
    }

    private void run(P_2 op) {
        Fragment fragment = op.b;
        switch (op.a) {
            case OP_ADD:
                q.addFragment(fragment, op.containerId, op.tag);
                break;
            case OP_REPLACE: {
                List<Fragment> removed = new ArrayList<>();
                for (Fragment old : q.c.g()) {
                    if (old != fragment && old.containerId == op.containerId) {
                        removed.add(old);
                        q.removeFragment(old);
                    }
                }
                op.removed = removed;
                if (!fragment.added) {
                    q.addFragment(fragment, op.containerId, op.tag);
                }
                break;
            }
            case OP_REMOVE:
                q.removeFragment(fragment);
                break;
            case OP_HIDE:
                q.showFragment(fragment, false);
                break;
            case OP_SHOW:
                q.showFragment(fragment, true);
                break;
            default:
                throw new IllegalArgumentException("Unknown cmd: " + op.a);
        }
    }

    /** Undoes the steps in reverse order (back stack pop). */
    final void undo() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            P_2 op = ops.get(i);
            Fragment fragment = op.b;
            switch (op.a) {
                case OP_ADD:
                    q.removeFragment(fragment);
                    break;
                case OP_REPLACE:
                    q.removeFragment(fragment);
                    if (op.removed != null) {
                        for (Fragment old : op.removed) {
                            q.addFragment(old, op.containerId, null);
                        }
                    }
                    break;
                case OP_REMOVE:
                    q.addFragment(fragment, op.containerId, op.tag);
                    break;
                case OP_HIDE:
                    q.showFragment(fragment, true);
                    break;
                case OP_SHOW:
                    q.showFragment(fragment, false);
                    break;
                default:
                    break;
            }
        }
    }
}
