package entries;

/**
 * A row of a sectioned list: a section header ({@link HeaderEntry}) or a record row
 * ({@link RecordEntry}); the list differ compares rows of the same kind only.
 */
public interface ListEntry {
}
