package scope;

import android.view.View;

import app.slide.SlideCallback;

/**
 * The views of a screen part, kept together: a bar, a pay slide or a profile header, made from
 * its root and four views; the mode picks the names the users read them by. A slide or loading
 * overlay fills the slide fields instead (rootLayout, slideView, edgeToEdge, and its slide callback
 * in listener, the name the screens set it under; slideCallback is the same callback's other name).
 */
public final class ActivityScope {
    public final int mode;
    public final View root;
    /** The four views in the order given (profile header, mode 3). */
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    /** Mode 1, the card bar of the create-cards screen: three buttons and the counter. */
    public final View btnFirst;
    public final View btnSecond;
    public final View btnThird;
    public final View counter;
    /** Mode 2, the pay slide: pay and code buttons, product name and price. */
    public final View firstButton;
    public final View secondButton;
    public final View nameText;
    public final View priceText;
    /** Slide overlay parts: its root, the slide view, the callback (read as listener) and the saved status bar state. */
    public Object rootLayout;
    public Object slideView;
    public Object slideCallback;
    public Object edgeToEdge;
    public Object listener;

    public ActivityScope(View root, View first, View second, View third, View fourth, int mode) {
        this.mode = mode;
        this.root = root;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.btnFirst = mode == 1 ? first : null;
        this.btnSecond = mode == 1 ? second : null;
        this.btnThird = mode == 1 ? third : null;
        this.counter = mode == 1 ? fourth : null;
        this.firstButton = mode == 2 ? first : null;
        this.secondButton = mode == 2 ? second : null;
        this.nameText = mode == 2 ? third : null;
        this.priceText = mode == 2 ? fourth : null;
        this.rootLayout = root;
    }

    /**
     * A slide overlay made by CurveFit.attachSafeAreaOverlay (mode 7): the parts are filled in
     * afterwards (contentView, overlay, slideView, overlayBinding).
     */
    public ActivityScope(int mode) {
        this(null, null, null, null, null, mode);
    }

    /** The content view of the activity the overlay is added to. */
    public Object contentView;

    /** The overlay layout: the slide overlay's root. */
    public Object getOverlay() {
        return rootLayout;
    }

    public void setOverlay(Object overlay) {
        this.rootLayout = overlay;
    }

    /** The slide view's edge-to-edge binding, whose saved status bar state is restored on dismiss. */
    public Object getOverlayBinding() {
        return edgeToEdge;
    }

    public void setOverlayBinding(Object binding) {
        this.edgeToEdge = binding;
    }

    /** Shows the overlay (the loading state). */
    public void showLoading() {
        if (rootLayout instanceof View) {
            ((View) rootLayout).setVisibility(View.VISIBLE);
        }
    }

    /** Hides the overlay again. */
    public void hideLoading() {
        if (rootLayout instanceof View) {
            ((View) rootLayout).setVisibility(View.GONE);
        }
    }

    /** Hides the slide view and its overlay, then tells the slide callback. */
    public void dismiss() {
        if (slideView instanceof View) {
            ((View) slideView).setVisibility(View.GONE);
        }
        hideLoading();
        if (listener instanceof SlideCallback) {
            ((SlideCallback) listener).onDismissed(this);
        }
    }

    /** Closes the scope without a choice: the same as dismiss. */
    public void cancel() {
        dismiss();
    }
}
