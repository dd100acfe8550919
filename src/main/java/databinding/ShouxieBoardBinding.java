package databinding;

import android.view.View;

import app.binding.BindingRef;

/**
 * The views of the handwriting board. The board activity fills the fields one by one after
 * inflating its layout, so they are plain fields; callers cast each to its view class.
 * pickColorButton is the colour button under the name the board's click listener uses.
 */
public final class ShouxieBoardBinding implements BindingRef {
    /** Which layout variant this binding was made for; the board has only variant 0. */
    public final int variant;
    public Object root;
    public Object container;
    public Object drawView;
    public Object resultText;
    public Object prevButton;
    public Object nextButton;
    public Object penButton;
    public Object textButton;
    public Object colorButton;
    public Object pickColorButton;
    public Object buttonC;
    public Object buttonG;
    public Object buttonH;
    public Object labelText;
    public Object toggleButton;

    public ShouxieBoardBinding(int variant) {
        this.variant = variant;
    }

    @Override
    public View l() {
        return (View) root;
    }
}
