package databinding;

import android.view.View;

import app.binding.BindingRef;

/**
 * The views of a screen's included tool bar. bind takes the bar's root view; colorButton is the
 * colour button the print preview's bar holds, null in bars without one.
 */
public final class ToolbarBinding implements BindingRef {
    /** Id of the colour button of the print preview's settings. */
    private static final int COLOR_BUTTON_ID = 2131296396;

    public final View rootView;
    public final View colorButton;

    private ToolbarBinding(View rootView, View colorButton) {
        this.rootView = rootView;
        this.colorButton = colorButton;
    }

    public static ToolbarBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding(view, view.getRootView().findViewById(COLOR_BUTTON_ID));
    }

    @Override
    public View l() {
        return rootView;
    }
}
