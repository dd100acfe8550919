/*
 * Defers an update of an ExpandableBehavior until the child view next reaches its pre-draw pass,
 * then hands the dependency and child to the behavior along with the dependency's current value.
 */
package app.ui.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import app.expandable.ExpandableView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final int expectedState;
  public final View child;
  public final ExpandableView dependency;
  public final ExpandableBehavior behavior;

  public ExpandPreDrawListener(ExpandableBehavior behavior, View child, int expectedState, ExpandableView dependency) {
    this.behavior = behavior;
    this.child = child;
    this.expectedState = expectedState;
    this.dependency = dependency;
  }

  // Runs once; reports the dependency's expanded state only if the behavior is still in the expected state.
  @Override
  public final boolean onPreDraw() {
    View view = this.child;
    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    // The listener is removed before the check, so it is detached even when the state no longer
    // matches and nothing is reported.
    viewTreeObserver.removeOnPreDrawListener(this);
    ExpandableBehavior expandableBehavior = this.behavior;
    if (expandableBehavior.a == this.expectedState) {
      ExpandableView expandableView = this.dependency;
      // The dependency must be a FloatingActionButton at this point, or the cast throws
      // ClassCastException.
      expandableBehavior.s((View)expandableView, view, ((FloatingActionButton)expandableView).o.a, false);
    }
    // Returning false cancels the current drawing pass, as OnPreDrawListener defines.
    return false;
  }
}
