/* Stand-in for androidx.constraintlayout.widget.ConstraintLayout.Measurer (R8-renamed b_2): b(widget, measure)
 * measures a solver widget. The solver's widget and measure types are the app's own classes (layout.*, widgets.*),
 * so they are taken as Object; an implementation that knows them does the measuring. */
package androidx.constraintlayout.widget;

public interface b_2 {
    void b(Object widget, Object measure);
}
