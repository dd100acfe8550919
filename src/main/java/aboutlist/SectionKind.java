package aboutlist;

/**
 * A section of the about list; taps act only on the rows of Data.
 */
public enum SectionKind implements app.rows.RowSection {
    Data
}
