/*
 * Row holder for a single-choice list: a click moves the adapter's selection, notifies the old row
 * with UNCHECKED and the new one with CHECKED, then either calls R0.a_2.E on the dialog when
 * R0.a_2.p holds, or reports the choice to the selection listener and dismisses the dialog when
 * its b flag is set.
 */
package app.dialog2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0_2;

import choicelist.SingleChoiceAdapter;

import h6.q_2;

import i6.Intrinsics;

public final class ListItemHolder
   extends RecyclerView.ViewHolder
   implements View.OnClickListener {
   public final SingleChoiceAdapter adapter;
   public final AppCompatRadioButton radioButton;
   public final TextView titleView;

   public ListItemHolder(View itemView, SingleChoiceAdapter adapter) {
      super(itemView);
      Intrinsics.h(adapter, "adapter");
      this.adapter = adapter;
      itemView.setOnClickListener(this);
      // Both lookups are cast without checks, so a row layout lacking these views as the expected
      // types fails as soon as the holder is built.
      View control = itemView.findViewById(2131296743);
      Intrinsics.c(control, "itemView.findViewById(R.id.md_control)");
      this.radioButton = (AppCompatRadioButton)control;
      View title = itemView.findViewById(2131296756);
      Intrinsics.c(title, "itemView.findViewById(R.id.md_title)");
      this.titleView = (TextView)title;
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.h(view, "view");
      int position = this.c();
      // A negative value from c ignores the click entirely.
      if (position >= 0) {
         SingleChoiceAdapter adapter = this.adapter;
         int previous = adapter.selection;
         // Clicking the row that is already selected sends no change notifications but still
         // reaches the dialog handling below.
         if (position != previous) {
            adapter.selection = position;
            ChoicePayload payload = ChoicePayload.UNCHECKED;
            e0_2 observable = adapter.a;
            observable.d(previous, 1, payload);
            observable.d(position, 1, ChoicePayload.CHECKED);
         }

         C0.c_2 dialog = adapter.dialog;
         if (R0.a_2.p(dialog)) {
            R0.a_2.E(dialog, true);
            return;
         }

         q_2 selection = (q_2) adapter.selectionListener;
         if (selection != null) {
            selection.f(dialog, position, adapter.items.get(position));
         }

         if (dialog.b && !R0.a_2.p(dialog)) {
            dialog.dismiss();
         }
      }
   }
}
