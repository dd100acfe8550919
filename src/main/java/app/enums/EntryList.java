package app.enums;

import java.util.List;

/**
 * The read-only list of an enum's constants in declaration order, as an enum's getEntries()
 * returns it.
 */
public interface EntryList<E> extends List<E> {
}
