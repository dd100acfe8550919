package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import databinding.ToolbarBinding;

/**
 * Views of the print preview screen: its root, the bottom bar, the settings panel (which also
 * holds the colour bar), the toolbar and the container the page previews go into.
 */
public final class PrintPreviewBinding {
    /** Id of the toolbar inside the print preview layout. */
    private static final int TOOLBAR_ID = 2131296808;

    public final RelativeLayout root;
    public final Object bottomBar;
    public final Object settings;
    public final Object colorBar;
    public final Object toolbar;
    public final LinearLayout previewContainer;

    public PrintPreviewBinding(RelativeLayout root, Object bottomBar, Object settings, LinearLayout previewContainer) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.settings = settings;
        // The colour button sits in the settings panel, so both names read the same binding.
        this.colorBar = settings;
        View toolbarView = root.findViewById(TOOLBAR_ID);
        this.toolbar = toolbarView != null ? ToolbarBinding.bind(toolbarView) : null;
        this.previewContainer = previewContainer;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** The container the page previews go into, as the preview code names it. */
    public LinearLayout getContainer() {
        return previewContainer;
    }
}
