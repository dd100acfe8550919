/*
 * Binds a settings row with only its MenuItem2 label and icon. Binding goes ahead only when an
 * outer adapter exists and resolves the position in the About section.
 */
package app.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adapter.BaseItemHolder;

import java.util.ArrayList;
import java.util.List;

public final class PlainAdapter extends SettingsAdapter {
    public PlainAdapter(Context context, int i, ArrayList list) {
        super(context, i, list);
    }

    @Override
    public final void bindHolder(BaseItemHolder holder, int i, View view, ViewGroup viewGroup) {
        PlainItemHolder plainItemHolder = (PlainItemHolder) holder;
        i6.i_2.g(plainItemHolder, "holder");
        SettingsAdapter2 outAdapter3 = getOutAdapter3();
        if (outAdapter3 != null && outAdapter3.getItem2(SectionType.About, i) != null) {
            List list = this.items;
            String str = ((MenuItem2) list.get(i)).label;
            int iconRes = ((MenuItem2) list.get(i)).iconRes;
            plainItemHolder.icon.setImageResource(iconRes);
            plainItemHolder.title.setText(str);
            // Subtitle and extra are always hidden, since no row type handled here fills them.
            plainItemHolder.subtitle.setVisibility(8);
            plainItemHolder.extra.setVisibility(8);
        }
    }

    @Override
    public final BaseItemHolder createHolder(View view) {
        i6.i_2.g(view, "view");
        return new PlainItemHolder(view);
    }
}
