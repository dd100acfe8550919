package callbacks;

import android.os.Bundle;

import com.android.billingclient.api.G_2;
import com.ou.wc.root.detail.DetailActivity;

import java.util.Collections;

import flip.FlipListener;

import nodes.NodeInfoWrapper;

import wordcard.EntryListener;

/**
 * A small callback whose kind picks what it does with owner (each kind is made by one caller):
 * 11 is the flip listener of a CardOneView (the flip view reads the card back through owner),
 * 21 is the host of MyLessonsActivity's lesson list (its long-press menu reads the activity back
 * through owner), 22 opens the entry picked on DetailActivity's entry view.
 *
 * <p>Made with no arguments it is a node provider for a view's virtual children: the
 * subclass answers the calls, and this base answers none.
 */
public class ConsumeCallback implements FlipListener, EntryListener {
    public final int kind;
    public final Object owner;

    public ConsumeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public ConsumeCallback() {
        this(0, null);
    }

    /** The node of the virtual view, or null when there is none. */
    public NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    /** The node holding the given kind of focus, or null when none does. */
    public NodeInfoWrapper findFocus(int focus) {
        return null;
    }

    /** Performs the action on the virtual view; false when it was not performed. */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /** Kind 22: opens the detail screen on the entry picked on the entry view. */
    @Override
    public void onEntrySelected(String text) {
        if (this.kind == 22) {
            G_2.D(0, (DetailActivity) this.owner, Collections.singletonList(text));
        }
    }
}
