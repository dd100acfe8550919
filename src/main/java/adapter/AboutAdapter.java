package adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import aboutlist.SectionKind;
import app.about.LegalLink;
import app.about.SettingsSectionedAdapter;
import app.sectioned.Section;

import com.ou.wc.R;

/**
 * The about screen's list: one Data section, a header row followed by the legal pages, the
 * contact page, the reclaim screen and the ICP filing record, each row showing its title. A tap
 * goes to ListItemClickListener (kind 3), which maps the position back through sectionList.
 */
public final class AboutAdapter extends SettingsSectionedAdapter {
    public final Context context;

    public AboutAdapter(Context context) {
        this.context = context;
        ArrayList<LegalLink> rows = new ArrayList<>(Arrays.asList(LegalLink.values()));
        sectionList.add(new Section(SectionKind.Data, rows, null));
    }

    private Section section() {
        return (Section) sectionList.get(0);
    }

    @Override
    public int getCount() {
        return section().items.size() + 1;
    }

    /** The section at position 0 (its header), else the LegalLink of the row. */
    @Override
    public Object getItem(int position) {
        return position == 0 ? section() : section().items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        float density = context.getResources().getDisplayMetrics().density;
        if (view == null) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        }
        if (position == 0) {
            // The single section needs no title: its header is a gap above the rows.
            view.setText("");
            view.setMinHeight((int) (16 * density));
            return view;
        }
        view.setMinHeight((int) (48 * density));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(titleOf((LegalLink) getItem(position)));
        return view;
    }

    private CharSequence titleOf(LegalLink link) {
        switch (link) {
            case Terms:
                return context.getString(R.string.terms);
            case Privacy:
                return context.getString(R.string.privacy_policy);
            case PrivacyKid:
                return context.getString(R.string.privacy_policy_kid);
            case Contact:
                return context.getString(R.string.we_value_your_feedback);
            case Reclaim:
                return context.getString(R.string.retrieve_book);
            default:
                // The same title the tap opens the filing record page with.
                return "ICP/IP\u5730\u5740/\u57df\u540d\u4fe1\u606f\u5907\u6848\u7ba1\u7406\u7cfb\u7edf";
        }
    }
}
