package layout;

import solver.LayoutSystem;

import widgets.LayoutWidget;

/**
 * A widget that works on a group of other widgets (a helper): it keeps them, can mark them for
 * measuring again, and sets them up before the solver runs.
 */
public abstract class WidgetGroup extends LayoutWidget {
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount;

    public void add(LayoutWidget widget) {
        if (widget == this || widget == null) {
            return;
        }
        if (widgetCount + 1 > widgets.length) {
            widgets = java.util.Arrays.copyOf(widgets, widgets.length * 2);
        }
        widgets[widgetCount++] = widget;
    }

    /** Marks the group's widgets to be measured again. */
    public abstract void invalidateChildren();

    /** Sets up the group's widgets for a solver pass. */
    public void setupChildren(LayoutSystem system, boolean optimize) {
    }
}
