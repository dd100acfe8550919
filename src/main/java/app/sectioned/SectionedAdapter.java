/*
 * Flattens the sections into one list. Each section takes one header position followed by one
 * position for each row its adapter has. getItem, getItemViewType and getView all walk the
 * sections the same way, subtracting each section's span until the position falls inside one. View
 * type 0 is kept for headers, and subclasses build header views through getHeaderView.
 */
package app.sectioned;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter that shows each added section as a header row followed by the rows of its adapter.
 */
public abstract class SectionedAdapter extends BaseAdapter {
    public final ArrayList sections = new ArrayList();

    /**
     * Sections are appended in the order added, and adding the same adapter twice shows it twice.
     */
    public final void addSection(String s, BaseAdapter baseAdapter) {
        ArrayList arrayList = this.sections;
        SectionEntry sectionEntry = new SectionEntry();
        sectionEntry.title = s;
        sectionEntry.adapter = baseAdapter;
        arrayList.add(sectionEntry);
    }

    @Override
    public final int getCount() {
        int count = 0;
        for (SectionEntry sectionEntry : (ArrayList<SectionEntry>) this.sections) {
            count += sectionEntry.adapter.getCount() + 1;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        // Example: section A has 2 rows and section B has 3. Position 4 first passes A, whose span
        // is 3, which leaves 1. That falls inside B, so the result is B.getItem(0). Positions 0
        // and 3 return the entries themselves as headers.
        for (SectionEntry sectionEntry : (ArrayList<SectionEntry>) this.sections) {
            if (position == 0) {
                return sectionEntry;
            }
            int count = sectionEntry.adapter.getCount() + 1;
            if (position < count) {
                return sectionEntry.adapter.getItem(position - 1);
            }
            position -= count;
        }
        // A position past the last section gives null.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the flat position, so it changes whenever sections before it grow or
        // shrink.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is the header; each section's types follow after it
        int viewTypeOffset = 1;
        for (SectionEntry sectionEntry : (ArrayList<SectionEntry>) this.sections) {
            if (position == 0) {
                return 0;
            }
            int count = sectionEntry.adapter.getCount() + 1;
            if (position < count) {
                // Example: if A reports 2 view types, B's type 0 becomes 3. This way no two
                // sections share a type number.
                return sectionEntry.adapter.getItemViewType(position - 1) + viewTypeOffset;
            }
            position -= count;
            viewTypeOffset += sectionEntry.adapter.getViewTypeCount();
        }
        // An out-of-range position gives -1.
        return -1;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        int sectionIndex = 0;
        for (SectionEntry sectionEntry : (ArrayList<SectionEntry>) this.sections) {
            if (position == 0) {
                return getHeaderView(sectionEntry.title, sectionIndex, view);
            }
            int count = sectionEntry.adapter.getCount() + 1;
            if (position < count) {
                // ListView recycles views by type, so the separate type numbers keep a header view
                // from reaching a section adapter as its convertView.
                return sectionEntry.adapter.getView(position - 1, view, viewGroup);
            }
            position -= count;
            sectionIndex++;
        }
        return null;
    }

    @Override
    public final int getViewTypeCount() {
        // Starts at 1 for the shared header type. This has to match the offsets used in
        // getItemViewType.
        int viewTypeCount = 1;
        for (SectionEntry sectionEntry : (ArrayList<SectionEntry>) this.sections) {
            viewTypeCount += sectionEntry.adapter.getViewTypeCount();
        }
        return viewTypeCount;
    }

    @Override
    public final boolean isEnabled(int position) {
        boolean enabled = false;
        // Headers cannot be clicked. An out-of-range position gets -1 and therefore counts as
        // enabled.
        if (getItemViewType(position) != 0) {
            enabled = true;
        }
        return enabled;
    }

    public abstract View getHeaderView(String title, int sectionIndex, View convertView);
}
