package entries;

/**
 * The header row of a section in a sectioned list; headers with the same id are the same item.
 */
public final class HeaderEntry implements ListEntry {
    private final Object id;

    public HeaderEntry(Object id) {
        this.id = id;
    }

    public Object getId() {
        return this.id;
    }
}
