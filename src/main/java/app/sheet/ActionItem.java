/*
 * Holds the value for one row in the action sheet: a title, a display style and the callback to
 * run. Equality and hashing use all three fields.
 */
package app.sheet;

import functions.Callable;

public final class ActionItem {
    public final String title;
    public final ActionStyle style;
    public final Callable action;

    /**
     * Every item built this way gets ActionStyle.DEFAULT; the constructor takes no style.
     */
    public ActionItem(String string, Callable callable) {
        ActionStyle actionStyle = ActionStyle.DEFAULT;
        this.title = string;
        this.style = actionStyle;
        this.action = callable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ActionItem) {
                ActionItem actionItem = (ActionItem)object;
                if (this.title.equals(actionItem.title) && this.style.equals(actionItem.style) && this.action.equals(actionItem.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n2 = this.title.hashCode();
        // Mixes in a constant 1, matching the fixed isEnabled value toString reports: with title
        // hash t, style hash s and action hash a, the result is a + ((s + 31t)·31 + 1)·961.
        return this.action.hashCode() + ((this.style.hashCode() + n2 * 31) * 31 + 1) * 31 * 31;
    }

    @Override
    public final String toString() {
        return "ActionItem(title=" + this.title + ", style=" + this.style + ", isEnabled=true, tag=0, action=" + this.action + ")";
    }
}
