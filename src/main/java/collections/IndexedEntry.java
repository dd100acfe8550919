/*
 * Holds one position and its element as an immutable pair that is equal to another only when both
 * the index and the value match; the value may be null.
 */
package collections;

import java.util.Objects;

/**
 * One element of an indexed iteration with its position.
 */
public final class IndexedEntry {
    public final int index;
    public final Object value;

    public IndexedEntry(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedEntry)) {
            return false;
        }
        IndexedEntry entry = (IndexedEntry) other;
        return index == entry.index && Objects.equals(value, entry.value);
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0, so index 2 with value null gives 62; equal entries always get
        // equal hashes because equals compares the same two fields.
        return index * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
