package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own sectioned list data, kept by R8 in the billing package: each section is a title
 * with its items, in the order added. The favourites screen fills it and its adapter shows it.
 */
public final class SectionList {
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<ArrayList> sections = new ArrayList<>();

    /** Adds a section at the end; the items are copied, so the caller's list stays its own. */
    public void addSection(String title, ArrayList items) {
        titles.add(title);
        sections.add(new ArrayList(items));
    }

    public void clear() {
        titles.clear();
        sections.clear();
    }

    /**
     * Removes the item at index, counting the items of all sections in order (headers are not
     * counted). An index past the last item removes nothing.
     */
    public void remove(int index) {
        for (ArrayList items : sections) {
            if (index < items.size()) {
                items.remove(index);
                return;
            }
            index -= items.size();
        }
    }

    public int getSectionCount() {
        return titles.size();
    }

    public String getTitle(int section) {
        return titles.get(section);
    }

    /** The items of the section, or null for a section that does not exist. */
    public List getItems(int section) {
        return section >= 0 && section < sections.size() ? sections.get(section) : null;
    }
}
