package app.print;

/**
 * Told when the print dialog it was given to is dismissed.
 */
public interface DialogDismissCallback {
}
