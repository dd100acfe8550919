/*
 * Bridges accessibility framework callbacks to a VirtualViewHelper that owns the virtual views of
 * one host view. Node requests and focus lookups read node data and the two focus ids from the
 * helper. performAction sends host-level actions to the real view and virtual-view actions to
 * helper methods. Focus ids use Integer.MIN_VALUE to mean nothing is focused. Each
 * accessibility-focus change updates the helper field, redraws the host view and then sends an
 * event.
 */
package app.accessibility;

import callbacks.ConsumeCallback;

import nodes.NodeInfoWrapper;

import viewcompat.ViewTagCache;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

public final class ExploreByTouchProvider extends ConsumeCallback {
    public final VirtualViewHelper host;

    public ExploreByTouchProvider(VirtualViewHelper helper) {
        this.host = helper;
    }

    @Override // callbacks.ConsumeCallback
    public final NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
        // Wraps a node that AccessibilityNodeInfo.obtain builds from the helper's node, not the
        // helper's node itself.
        return new NodeInfoWrapper(AccessibilityNodeInfo.obtain(this.host.obtainAccessibilityNodeInfo(virtualViewId).info));
    }

    @Override // callbacks.ConsumeCallback
    public final NodeInfoWrapper findFocus(int focus) {
        VirtualViewHelper helper = this.host;
        // A focus type of 2 matches AccessibilityNodeInfo.FOCUS_ACCESSIBILITY; every other value
        // reads the keyboard focus id instead.
        int virtualViewId = focus == 2 ? helper.accessibilityFocusedId : helper.keyboardFocusedId;
        if (virtualViewId == Integer.MIN_VALUE) {
            return null;
        }
        return createAccessibilityNodeInfo(virtualViewId);
    }

    @Override // callbacks.ConsumeCallback
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        VirtualViewHelper helper = this.host;
        View view = helper.hostView;
        // -1 addresses the host view itself
        if (virtualViewId == -1) {
            WeakHashMap weakHashMap = ViewTagCache.viewMap;
            return view.performAccessibilityAction(action, arguments);
        }
        // Action values match AccessibilityNodeInfo constants: 1 is focus, 2 clear focus, 64
        // accessibility focus and 128 clear accessibility focus. Any other action goes to
        // performVirtualAction.
        if (action != 1) {
            if (action == 2) {
                return helper.clearKeyboardFocus(virtualViewId);
            }
            if (action == 64) {
                AccessibilityManager accessibilityManager = helper.accessibilityManager;
                // Accessibility focus is granted only while the manager is enabled and touch
                // exploration is on.
                if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                    return false;
                }
                int focusedId = helper.accessibilityFocusedId;
                // Requesting accessibility focus for the id that already holds it falls through to
                // return false.
                if (focusedId != virtualViewId) {
                    // The old holder is cleared first, so its 65536 event comes before the new
                    // holder's 32768 event. For example, moving from id 3 to id 5 sends 65536 for
                    // 3 and then 32768 for 5.
                    if (focusedId != Integer.MIN_VALUE) {
                        helper.accessibilityFocusedId = Integer.MIN_VALUE;
                        helper.hostView.invalidate();
                        helper.sendEvent(focusedId, 65536);
                    }
                    helper.accessibilityFocusedId = virtualViewId;
                    view.invalidate();
                    helper.sendEvent(virtualViewId, 32768);
                    return true;
                }
            } else {
                if (action != 128) {
                    return helper.performVirtualAction(virtualViewId, action, arguments);
                }
                // Clearing succeeds only when this id is the current holder; otherwise the method
                // returns false.
                if (helper.accessibilityFocusedId == virtualViewId) {
                    helper.accessibilityFocusedId = Integer.MIN_VALUE;
                    view.invalidate();
                    helper.sendEvent(virtualViewId, 65536);
                    return true;
                }
            }
            return false;
        }
        return helper.requestKeyboardFocus(virtualViewId);
    }
}
