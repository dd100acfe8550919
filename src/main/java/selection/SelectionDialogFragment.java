package selection;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.u_2;
import androidx.fragment.app.FragmentManager;

import builder.SelectionBuilder;

/**
 * A dialog listing the entries of a SelectionBuilder, one row each (its text); a tap on a row
 * closes it.
 */
public final class SelectionDialogFragment extends u_2 {
    public static final Companion Companion = new Companion();

    public final SelectionBuilder builder;

    public SelectionDialogFragment(SelectionBuilder builder) {
        this.builder = builder;
    }

    /** Adds the dialog to manager under tag, which shows it. */
    public void show(FragmentManager manager, String tag) {
        h0(manager, tag);
    }

    @Override
    public Dialog e0(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(U(), e0);
        ListView list = new ListView(U());
        list.setAdapter(new ArrayAdapter<Object>(U(), android.R.layout.simple_list_item_1, builder.items));
        list.setOnItemClickListener((parent, view, position, id) -> c0());
        dialog.setContentView(list);
        return dialog;
    }

    /** The class's companion; callers only touch it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
