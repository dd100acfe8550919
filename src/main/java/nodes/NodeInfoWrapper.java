package nodes;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * An accessibility node of a view or of one of its virtual children, as the node providers hand
 * it out.
 */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
