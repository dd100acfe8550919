package enums;

import app.enums.EntryList;

/**
 * The read-only list of an enum's constants in declaration order; see {@link EntryList}.
 */
public interface EnumEntryList<E> extends EntryList<E> {
}
