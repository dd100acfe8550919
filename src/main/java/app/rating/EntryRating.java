package app.rating;

/**
 * The rating text found for an entry; null when there is none.
 */
public class EntryRating {
    public String text;
}
