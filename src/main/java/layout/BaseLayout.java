/*
 * Base for layout helpers inside a WidgetGroup. It holds padding, measured size and helper-state
 * fields, can mark every child invalid, and measures one child by filling a reused MeasureData and
 * handing it to a measurer taken from the parent. Subclasses implement measure(), which receives
 * two spec modes along with the sizes the platform measured.
 */
package layout;

import measuring.MeasureCallback;
import measuring.MeasureData;

import widgets.DimensionMode;
import widgets.LayoutWidget;
import widgets.PagingHost;

public abstract class BaseLayout extends WidgetGroup {
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public int helperFlags = 0;
    public int helperState = 0;
    public int paddingStart = 0;
    public int paddingEnd = 0;
    public boolean hasWidgets = false;
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public final MeasureData tempMeasure = new MeasureData();
    public MeasureCallback cachedMeasurer = null;

    public abstract void measure(int widthMeasureSpec, int nativeMeasuredWidth, int
            heightMeasureSpec, int nativeMeasuredHeight);

    @Override
    public final void invalidateChildren() {
        // Visits only the first widgetCount slots and skips null entries.
        for (int i = 0; i < this.widgetCount; i++) {
            LayoutWidget widget = this.widgets[i];
            if (widget != null) {
                widget.invalidated = true;
            }
        }
    }

    public final void measureChild(LayoutWidget widget, DimensionMode widthType,
                                   int width, DimensionMode heightType, int height) {
        MeasureCallback measurer;
        // Take the measurer from the parent container until one is cached.
        while (true) {
            measurer = cachedMeasurer;
            if (measurer != null) break;
            LayoutWidget mParent = this.parent;
            if (mParent == null) break;
            cachedMeasurer = (MeasureCallback) ((PagingHost) mParent).measurer;
        }
        // A single MeasureData is shared across calls, so each child's results are copied onto the
        // widget before the next call overwrites them.
        MeasureData tempMeasure = this.tempMeasure;
        tempMeasure.widthBehaviour = widthType;
        tempMeasure.heightBehaviour = heightType;
        tempMeasure.width = width;
        tempMeasure.height = height;
        ((androidx.constraintlayout.widget.b_2) measurer).b(widget, tempMeasure);
        // The measurer writes the measured size, the baseline flag and the baseline back into
        // tempMeasure, and these lines copy them onto the widget. With no parent and nothing
        // cached, the measurer is null and the call above throws NullPointerException.
        widget.setWidth(tempMeasure.measuredWidth);
        widget.setHeight(tempMeasure.measuredHeight);
        widget.hasBaseline = tempMeasure.hasBaseline;
        int customBaseline = tempMeasure.baseline;
        widget.setBaselineDistance(customBaseline);
    }
}
