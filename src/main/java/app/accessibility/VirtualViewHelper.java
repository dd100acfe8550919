package app.accessibility;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import nodes.NodeInfoWrapper;

/**
 * Exposes the virtual children of a host view (parts it draws itself) to accessibility services:
 * keeps which virtual view has accessibility focus and which has keyboard focus
 * (Integer.MIN_VALUE for none) and sends the events for their changes. Subclasses describe the
 * virtual views and carry out their actions.
 */
public abstract class VirtualViewHelper {
    public final View hostView;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;

    protected VirtualViewHelper(View hostView) {
        this.hostView = hostView;
        this.accessibilityManager = (AccessibilityManager) hostView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Fills node with the description of the virtual view. */
    protected abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfo node);

    /** Carries out action on the virtual view; false when it was not done. */
    protected abstract boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments);

    /** The node of the virtual view, with its focus states and the host as parent and source. */
    public NodeInfoWrapper obtainAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setEnabled(true);
        node.setPackageName(hostView.getContext().getPackageName());
        node.setParent(hostView);
        node.setSource(hostView, virtualViewId);
        onPopulateNodeForVirtualView(virtualViewId, node);
        boolean accessibilityFocused = accessibilityFocusedId == virtualViewId;
        node.setAccessibilityFocused(accessibilityFocused);
        node.addAction(accessibilityFocused ? AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS : AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        boolean focused = keyboardFocusedId == virtualViewId;
        node.setFocused(focused);
        if (node.isFocusable()) {
            node.addAction(focused ? AccessibilityNodeInfo.ACTION_CLEAR_FOCUS : AccessibilityNodeInfo.ACTION_FOCUS);
        }
        return new NodeInfoWrapper(node);
    }

    public boolean performVirtualAction(int virtualViewId, int action, Bundle arguments) {
        return onPerformActionForVirtualView(virtualViewId, action, arguments);
    }

    /** Gives the virtual view keyboard focus; false when the host can't take focus or already gave it. */
    public boolean requestKeyboardFocus(int virtualViewId) {
        if ((!hostView.isFocused() && !hostView.requestFocus()) || keyboardFocusedId == virtualViewId) {
            return false;
        }
        if (keyboardFocusedId != Integer.MIN_VALUE) {
            clearKeyboardFocus(keyboardFocusedId);
        }
        keyboardFocusedId = virtualViewId;
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    /** Takes keyboard focus from the virtual view; false when it did not have it. */
    public boolean clearKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId != virtualViewId) {
            return false;
        }
        keyboardFocusedId = Integer.MIN_VALUE;
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    /**
     * Sends an event of eventType for the virtual view through the host's parent; nothing is sent
     * while accessibility is off or the host is detached.
     */
    public boolean sendEvent(int virtualViewId, int eventType) {
        if (virtualViewId == Integer.MIN_VALUE || !accessibilityManager.isEnabled()) {
            return false;
        }
        ViewParent parent = hostView.getParent();
        if (parent == null) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(hostView.getContext().getPackageName());
        event.setSource(hostView, virtualViewId);
        event.setEnabled(true);
        return parent.requestSendAccessibilityEvent(hostView, event);
    }
}
