package layouts;

import android.view.View;

import app.binding.BindingRef;

/**
 * The views of the test screen. The test activity fills the fields after inflating its layout;
 * callers cast each to its view class. toggle is the shuffle switch under its other name, and
 * cardContainer the panel the cards go into.
 */
public final class TestBinding implements BindingRef {
    public Object root;
    public Object titleView;
    public Object container;
    public Object cardContainer;
    public Object panel;
    public Object buttonD;
    public Object buttonE;
    public Object buttonF;
    public Object shuffleSwitch;
    public Object toggle;
    public Object wrapLineView;

    public TestBinding() {
    }

    @Override
    public View l() {
        return (View) root;
    }
}
