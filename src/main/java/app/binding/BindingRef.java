package app.binding;

/**
 * A view binding: holds the looked-up views of one inflated layout; l() is its root view.
 */
public interface BindingRef extends m0.a_2 {
}
