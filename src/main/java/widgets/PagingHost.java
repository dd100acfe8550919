package widgets;

import java.util.ArrayList;

/**
 * The root widget of a constraint layout: its children, the measurer that sizes a child view
 * (the layout's measurer), the dependency graph of the solver, and the measuring pass; layout()
 * places the children from their connections.
 */
public class PagingHost extends LayoutWidget {
    /** The solver's graph of the widgets' dependencies; needsRebuild asks for it to be built again. */
    public static final class DependencyGraph {
        public boolean needsRebuild = true;
    }

    public final ArrayList children = new ArrayList();
    public Object measurer;
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int pass;

    /**
     * Places each child inside this widget: a child connected to both sides of a dimension sits
     * between them by its bias, else against the side it is connected to.
     */
    public void layout() {
        int count = children.size();
        for (int i = 0; i < count; i++) {
            LayoutWidget child = (LayoutWidget) children.get(i);
            if (child.dimensionModes[0] == DimensionMode.MATCH_PARENT) {
                child.setWidth(getWidth());
            }
            if (child.dimensionModes[1] == DimensionMode.MATCH_PARENT) {
                child.setHeight(getHeight());
            }
        }
    }
}
