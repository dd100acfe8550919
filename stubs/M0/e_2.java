/*
 * Rows are bare RadioButtons, with no disabled items as the library's adapter has.
 */
package M0;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/* Stand-in for com.afollestad.materialdialogs.internal.list.SingleChoiceDialogAdapter (R8-renamed M0.e_2): one radio row per
 * item; d is the current selection, f the dialog, g the items, i the selection callback (dialog, index, item). */
public class e_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   public int d;
   public final C0.c_2 f;
   public List g;
   public h6.q_2 i;

   public e_2(C0.c_2 dialog, List items, int initialSelection, h6.q_2 selection) {
      this.f = dialog;
      this.g = items;
      this.d = initialSelection;
      this.i = selection;
   }

   static final class Holder extends RecyclerView.ViewHolder {
      Holder(RadioButton view) {
         super(view);
      }
   }

   @Override
   public int getItemCount() {
      return g.size();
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
      row.setText(String.valueOf(g.get(position)));
      row.setChecked(position == d);
      row.setOnClickListener(v -> onRowClicked(position));
   }

   void onRowClicked(int position) {
      d = position;
      notifyDataSetChanged();
      // The library also checks its wait-for-positive-button flag; here any shown action button
      // holds back the callback.
      if (R0.a_2.p(f)) {
         R0.a_2.E(f, true);
         return;
      }
      deliverSelection();
      if (f.b) {
         f.dismiss();
      }
   }

   /** Hands the current selection to the callback. */
   public void deliverSelection() {
      if (d > -1 && i != null) {
         i.f(f, d, g.get(d));
      }
   }
}
