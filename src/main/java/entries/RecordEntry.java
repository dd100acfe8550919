package entries;

/**
 * A row of a sectioned list that shows one record, with the record's status and the mode it is
 * shown in; rows of the same record, status and mode are the same item.
 */
public final class RecordEntry implements ListEntry {
    private final Object record;
    private final Object status;
    private final int mode;

    public RecordEntry(Object record, Object status, int mode) {
        this.record = record;
        this.status = status;
        this.mode = mode;
    }

    public Object getRecord() {
        return this.record;
    }

    public Object getStatus() {
        return this.status;
    }

    public int getMode() {
        return this.mode;
    }
}
