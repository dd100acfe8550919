package selection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.db.MyLesson;
import app.db.MyUnit;

/**
 * The pick list of the card maker's "select" screens: kind 0 lists lessons by name, kind 1 units
 * by name, one row of the given layout (a text1 TextView) each.
 */
public final class SelectListAdapter extends ArrayAdapter<Object> {
    public final int kind;

    public SelectListAdapter(Context context, int layout, ArrayList items, int kind) {
        super(context, layout, android.R.id.text1, items);
        this.kind = kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView text = view.findViewById(android.R.id.text1);
        Object item = getItem(position);
        String name = kind == 0 ? ((MyLesson) item).lessonName : ((MyUnit) item).unitName;
        text.setText(name != null ? name : "");
        return view;
    }
}
