package app.model;

/**
 * An item that may link to a dictionary entry by its uri (null when it links nowhere).
 */
public class LinkItem {
    public String uri;
}
