/*
 * A marker interface that adds nothing to SlideListener.
 */
package app.ui.view;

public interface ValueListener extends SlideListener {
}
