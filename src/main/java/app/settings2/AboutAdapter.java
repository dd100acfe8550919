/*
 * Binds the rows of the About section of a settings list. createViewHolder wraps each inflated row
 * in an AboutRowHolder. bindView fills that holder from the RowItem at the same position. bindView
 * first asks the SettingsAdapter from getSetAdapter which Row sits at that position in
 * Section.About, and it does nothing if either is null.
 */
package app.settings2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.adapter.ViewHolder;
import app.util3.CommonUtils;
import com.ou.wc.app.ate.TEApplication;

import androidx.activity.result.DialogViewAccess;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AboutAdapter extends SettingsBaseAdapter {
    @Override
    public final ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new AboutRowHolder(view);
    }

    @Override
    public final void bindView(ViewHolder viewHolder, int position, View convertView, ViewGroup parent) {
        // The holder passed in is the AboutRowHolder built by createViewHolder above.
        AboutRowHolder holder = (AboutRowHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SettingsAdapter setAdapter = this.getSetAdapter();
        if (setAdapter != null) {
            Row row = setAdapter.getSettingItem(Section.About, position);
            if (row != null) {
                List datas = getDatas();
                String title = ((RowItem) datas.get(position)).title;
                int iconRes = ((RowItem) datas.get(position)).iconRes;
                holder.icon.setImageResource(iconRes);
                holder.title.setText(title);
                TextView subtitle = holder.subtitle;
                // 8 is View.GONE. Subtitle and value start hidden so a reused row does not show
                // text from an earlier binding; only the AboutUs branch makes the subtitle visible
                // again (0 is View.VISIBLE).
                subtitle.setVisibility(8);
                holder.value.setVisibility(8);
                if (row == RowType.Share) {
                    subtitle.setVisibility(8);
                } else if (row == RowType.AboutUs) {
                    subtitle.setVisibility(0);
                    Context appContext = TEApplication.appContext;
                    // The version name is the single format argument of the string resource read
                    // on the next line.
                    Object[] args = new Object[]{DialogViewAccess.getVersionName(CommonUtils.getAppContext()).toString()};
                    String text = CommonUtils.getAppContext().getString(2131886618, Arrays.copyOf(args, args.length));
                    Intrinsics.checkNotNull(text);
                    subtitle.setText(text);
                } else {
                    subtitle.setVisibility(8);
                }
            }
        }

    }

    public AboutAdapter(Context context, int layoutRes, ArrayList list) {
        super(context, layoutRes, list);
    }
}
