package internal;

/**
 * A hash set with open addressing and linear probing, for few elements that are added and
 * removed often. The creator sets mask (capacity - 1, a power of two less one), maxSize (the size
 * at which the table doubles) and keys (the table). Hashes are spread by the golden-ratio
 * multiplier, as the searches of the users do.
 */
public final class OpenHashSet {
    private static final int MULTIPLIER = 0x9E3779B9;

    public Object[] keys;
    public int mask;
    public int maxSize;
    public int size;

    private static int slot(Object value, int mask) {
        int hash = value.hashCode() * MULTIPLIER;
        return (hash ^ (hash >>> 16)) & mask;
    }

    /** Adds value; false when an equal element is already in the set. */
    public boolean add(Object value) {
        Object[] table = keys;
        int index = slot(value, mask);
        Object current = table[index];
        while (current != null) {
            if (current.equals(value)) {
                return false;
            }
            index = (index + 1) & mask;
            current = table[index];
        }
        table[index] = value;
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    /**
     * Empties slot index of table and moves later entries of the same probe chain back, so every
     * remaining element stays reachable from its own slot.
     */
    public boolean removeEntry(int index, int mask, Object[] table) {
        size--;
        while (true) {
            int last = index;
            index = (index + 1) & mask;
            Object current;
            while (true) {
                current = table[index];
                if (current == null) {
                    table[last] = null;
                    return true;
                }
                int home = slot(current, mask);
                // The entry may move to last only if last lies on its way from home to index.
                boolean movable = last <= index ? (last >= home || home > index) : (last >= home && home > index);
                if (movable) {
                    break;
                }
                index = (index + 1) & mask;
            }
            table[last] = current;
        }
    }

    private void rehash() {
        Object[] old = keys;
        int capacity = old.length * 2;
        int newMask = capacity - 1;
        Object[] table = new Object[capacity];
        for (Object value : old) {
            if (value != null) {
                int index = slot(value, newMask);
                while (table[index] != null) {
                    index = (index + 1) & newMask;
                }
                table[index] = value;
            }
        }
        mask = newMask;
        maxSize = (int) (capacity * 0.75f);
        keys = table;
    }
}
