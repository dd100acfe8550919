/*
 * Sizes itself around its first widget plus padding and centres that widget with 0.5 bias on both
 * axes. measure() picks each axis's final size from its spec mode, and setupChildren() rebuilds
 * the first widget's anchors after the superclass setup. Widgets after the first do not affect the
 * size and are not connected here.
 */
package layout;

import solver.LayoutSystem;

import widgets.LayoutWidget;

public final class FlexLayout extends BaseLayout {
    @Override
    public final void measure(int widthMeasureSpec, int nativeMeasuredWidth,
                              int heightMeasureSpec, int nativeMeasuredHeight) {
        // start and top are the total horizontal and vertical sizes. For example, paddingStart 8,
        // paddingEnd 8 and a widget width of 100 give 116, which is raised to minWidth if that is
        // larger.
        int start = this.paddingStart + this.paddingEnd;
        int top = this.paddingTop + this.paddingBottom;
        if (this.widgetCount > 0) {
            start += this.widgets[0].getWidth();
            top += this.widgets[0].getHeight();
        }
        int measuredWidth = Math.max(this.minWidth, start);
        int measuredHeight = Math.max(this.minHeight, top);
        int finalWidth;
        // These modes match View.MeasureSpec: Integer.MIN_VALUE is AT_MOST, 1073741824 is EXACTLY
        // and 0 is UNSPECIFIED. Any other value yields 0.
        switch (widthMeasureSpec) {
            case Integer.MIN_VALUE:
                // AT_MOST caps the content size at the offered size: content of 116 gives 80 when
                // 80 is offered, and 116 when 200 is offered.
                finalWidth = Math.min(measuredWidth, nativeMeasuredWidth);
                break;
            case 1073741824:
                // EXACTLY ignores the content and padding entirely and takes the offered size.
                finalWidth = nativeMeasuredWidth;
                break;
            case 0:
                finalWidth = measuredWidth;
                break;
            default:
                finalWidth = 0;
                break;
        }
        int finalHeight;
        switch (heightMeasureSpec) {
            case Integer.MIN_VALUE:
                finalHeight = Math.min(measuredHeight, nativeMeasuredHeight);
                break;
            case 1073741824:
                finalHeight = nativeMeasuredHeight;
                break;
            case 0:
                finalHeight = measuredHeight;
                break;
            default:
                finalHeight = 0;
                break;
        }
        this.measuredWidth = finalWidth;
        this.measuredHeight = finalHeight;
        this.setWidth(finalWidth);
        this.setHeight(finalHeight);
        // Records whether a first widget existed and so contributed to the size.
        this.hasWidgets = this.widgetCount > 0;
    }

    @Override
    public final void setupChildren(LayoutSystem measurer, boolean redraw) {
        super.setupChildren(measurer, redraw);
        if (this.widgetCount > 0) {
            // Centre the first widget on all four sides of this layout.
            LayoutWidget widget = this.widgets[0];
            widget.resetAnchors();
            widget.verticalBias = 0.5f;
            widget.horizontalBias = 0.5f;
            // Each call ties one anchor type of the widget to the same anchor type of this layout
            // with margin 0.
            widget.connect(2, this, 2, 0);
            widget.connect(4, this, 4, 0);
            widget.connect(3, this, 3, 0);
            widget.connect(5, this, 5, 0);
        }
    }
}
