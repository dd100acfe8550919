/*
 * Groups a section's header row, its list of items and its footer. Only the header goes through a
 * check in the constructor; the items and footer are stored as given.
 */
package app.sectioned;

import app.rows.RowSection;
import app.rows.SectionFooter;

import i6.i_2;

import java.util.ArrayList;

public final class Section {

    public final RowSection header;

    public final ArrayList<SectionItem> items;

    public final SectionFooter footer;

    public Section(RowSection header, ArrayList items, SectionFooter footer) {
        i_2.g(header, "section");
        this.header = header;
        this.items = items;
        this.footer = footer;
    }
}
