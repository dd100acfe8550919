/*
 * Pairs a section title with the adapter that supplies that section's rows, in the form
 * SectionedAdapter stores them.
 */
package app.sectioned;

import android.widget.BaseAdapter;

public final class SectionEntry {

    public String title;

    public BaseAdapter adapter;
}
