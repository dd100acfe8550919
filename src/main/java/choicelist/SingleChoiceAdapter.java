package choicelist;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import java.util.List;

/**
 * The single-choice list of a dialog: one radio row per item, the selected one checked. A tap
 * selects the row; when the dialog has no action buttons the selection goes straight to
 * selectionListener (dialog, index, item) and the dialog closes (if it auto-dismisses), otherwise
 * the positive button is enabled and the choice waits for it.
 */
public final class SingleChoiceAdapter extends a0_2 {
    public final C0.c_2 dialog;
    public List items;
    public int selection;
    public Object selectionListener;

    public SingleChoiceAdapter(C0.c_2 dialog, List items, int initialSelection, Object selectionListener) {
        this.dialog = dialog;
        this.items = items;
        this.selection = initialSelection;
        this.selectionListener = selectionListener;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(RadioButton view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioButton row = new RadioButton(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioButton row = (RadioButton) holder.itemView;
        row.setText(String.valueOf(items.get(position)));
        row.setChecked(position == selection);
        row.setOnClickListener(v -> onRowClicked(position));
    }

    private void onRowClicked(int position) {
        selection = position;
        notifyDataSetChanged();
        if (R0.a_2.p(dialog)) {
            R0.a_2.E(dialog, true);
            return;
        }
        deliverSelection();
        if (dialog.b) {
            dialog.dismiss();
        }
    }

    /** Hands the current selection to the listener. */
    public void deliverSelection() {
        if (selection > -1 && selectionListener instanceof h6.q_2) {
            ((h6.q_2) selectionListener).f(dialog, selection, items.get(selection));
        }
    }
}
