/*
 * Mutable holder of a label and four ints, with no methods.
 */
package app.model;

public final class LessonSummary {
    public String label;
    public int position;
    public int count;
    public int sortOrder;
    public int flags;
}
