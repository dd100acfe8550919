package app.model;

/**
 * An item that is a piece of text (a lesson's words); text may be null.
 */
public class TextItem {
    public String text;
}
