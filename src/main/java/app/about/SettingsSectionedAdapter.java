package app.about;

import android.widget.BaseAdapter;

import app.sectioned.Section;

import java.util.ArrayList;

/**
 * A list made of sections, each a header row followed by its items; sectionList holds the
 * sections in display order.
 */
public abstract class SettingsSectionedAdapter extends BaseAdapter {
    public final ArrayList<Section> sectionList = new ArrayList<>();
}
