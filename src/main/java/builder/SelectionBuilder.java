package builder;

import java.util.ArrayList;
import java.util.List;

/**
 * What a selection dialog is built from: the entries it lists, in order. Mode 0 (the only one
 * created) is the plain list of CommonHelpers.showSelectionDialog.
 */
public final class SelectionBuilder {
    public final int mode;
    public List items = new ArrayList();

    public SelectionBuilder(int mode) {
        this.mode = mode;
    }
}
