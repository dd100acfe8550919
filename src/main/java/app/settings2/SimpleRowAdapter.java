/*
 * Binds plain rows that show only the icon and title from the RowItem at the position, hiding
 * subtitle and value. A row is bound only when getSetAdapter returns an adapter and getSettingItem
 * finds a Row for that position in Section.About. The Row is used only for this check.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SimpleRowAdapter extends SettingsBaseAdapter {
    @Override
    public final ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new SimpleRowHolder(view);
    }

    @Override
    public final void bindView(ViewHolder viewHolder, int position, View convertView, ViewGroup parent) {
        SimpleRowHolder holder = (SimpleRowHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SettingsAdapter setAdapter = this.getSetAdapter();
        if (setAdapter != null && setAdapter.getSettingItem(Section.About, position) != null) {
            List datas = getDatas();
            String title = ((RowItem) datas.get(position)).title;
            int iconRes = ((RowItem) datas.get(position)).iconRes;
            holder.icon.setImageResource(iconRes);
            holder.title.setText(title);
            // Both views are set to View.GONE (8) on each bind, so these rows show only icon and
            // title.
            holder.subtitle.setVisibility(8);
            holder.value.setVisibility(8);
        }

    }

    public SimpleRowAdapter(Context context, int layoutRes, ArrayList list) {
        super(context, layoutRes, list);
    }
}
