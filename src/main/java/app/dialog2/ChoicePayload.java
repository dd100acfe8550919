package app.dialog2;

/**
 * The payload of a single-choice row's change notice: the row is only re-checked or unchecked,
 * not rebound.
 */
public enum ChoicePayload {
    CHECKED,
    UNCHECKED
}
