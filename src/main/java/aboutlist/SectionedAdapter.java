package aboutlist;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import sections.SectionRow;

/**
 * The about list: each section shows as one header row followed by its rows, in the order of
 * sections. Subclasses draw the rows.
 */
public abstract class SectionedAdapter extends BaseAdapter {
    /** One section: its kind and its rows. */
    public static final class Group {
        public final SectionKind section;
        public final List<SectionRow> items;

        public Group(SectionKind section, List<SectionRow> items) {
            this.section = section;
            this.items = items;
        }
    }

    public final List<Group> sections = new ArrayList<>();

    @Override
    public int getCount() {
        int count = 0;
        for (Group group : sections) {
            count += group.items.size() + 1;
        }
        return count;
    }

    /** The Group at a header position, the SectionRow at a row position, null past the end. */
    @Override
    public Object getItem(int position) {
        for (Group group : sections) {
            if (position == 0) {
                return group;
            }
            if (position <= group.items.size()) {
                return group.items.get(position - 1);
            }
            position -= group.items.size() + 1;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
