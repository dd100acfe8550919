package app.items;

/**
 * One row of the wcitem table: wcitem0 to wcitem3.
 */
public final class ItemRow {
    public int id;
    public String name;
    public String label;
    public float value;
}
