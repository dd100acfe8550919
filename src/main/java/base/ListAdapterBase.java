package base;

import android.view.View;

import app.sectioned.SectionedAdapter;

/**
 * The sectioned list adapter under the name the settings list uses: app.sectioned.SectionedAdapter
 * does the work, and a section's header row comes from getView(title, sectionIndex, convertView).
 */
public abstract class ListAdapterBase extends SectionedAdapter {
    @Override
    public final View getHeaderView(String title, int sectionIndex, View convertView) {
        return getView(title, sectionIndex, convertView);
    }

    public abstract View getView(String title, int sectionIndex, View convertView);
}
