package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.binding.BindingRef;

/** The views of the lesson picker (layout fragment_select_lessons): the done button and the list of lessons. */
public final class SelectLessonsBinding implements BindingRef {
    public final LinearLayout rootView;
    public final Button button;
    public final ListView listView;

    public SelectLessonsBinding(LinearLayout rootView, Button button, ListView listView) {
        this.rootView = rootView;
        this.button = button;
        this.listView = listView;
    }

    @Override
    public View l() {
        return rootView;
    }
}
