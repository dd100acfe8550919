/*
 * Pairs a row with a label and a detail string. The row goes through a check, while the label and
 * detail are stored as given.
 */
package app.sectioned;

import app.rows.Row;

import i6.i_2;

public final class SectionRow {

    public final Row row;

    public final String label;

    public final String detail;

    public SectionRow(Row row, String label, String detail) {
        i_2.g(row, "row");
        this.row = row;
        this.label = label;
        this.detail = detail;
    }
}
