package app.actions;

/**
 * What a dialog's negative button does; the button only closes the dialog.
 */
public interface NegativeAction {
}
