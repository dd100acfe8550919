/* Stand-in for androidx.slidingpanelayout.widget.FoldingFeatureObserver (R8-renamed e_2), as the flow wrapper c_2
 * uses it: a(value) picks the folding feature out of a window layout value (null when there is none). */
package androidx.slidingpanelayout.widget;

public interface e_2 {
    Object a(Object windowLayoutInfo);
}
