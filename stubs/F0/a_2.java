/*
 * Each swatch here is a plain 48 dp View with an oval fill, and the checked swatch gets a black
 * stroke, where the library inflates its own grid item layout.
 */
package F0;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/* Stand-in for com.afollestad.materialdialogs.color.ColorGridAdapter (R8-renamed F0.a_2): one swatch per colour; a tap selects it
 * and hands (dialog, colour) to the callback. */
public class a_2 extends RecyclerView.Adapter {

   public final C0.c_2 dialog;
   public final int[] colors;
   public Integer selected;
   public final Object callback;
   public final boolean waitForPositive;

   public a_2(C0.c_2 dialog, int[] colors, Integer checked, Object callback, boolean waitForPositive) {
      this.dialog = dialog;
      this.colors = colors;
      this.selected = checked;
      this.callback = callback;
      this.waitForPositive = waitForPositive;
   }

   static final class Holder extends RecyclerView.ViewHolder {
      Holder(View view) {
         super(view);
      }
   }

   @Override
   public int getItemCount() {
      return colors.length;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View swatch = new View(parent.getContext());
      int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
      swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
      return new Holder(swatch);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      int color = colors[position];
      GradientDrawable circle = new GradientDrawable();
      circle.setShape(GradientDrawable.OVAL);
      circle.setColor(color);
      if (selected != null && selected == color) {
         circle.setStroke(6, 0xFF000000);
      }
      holder.itemView.setBackground(circle);
      holder.itemView.setSelected(selected != null && selected == color);
      holder.itemView.setOnClickListener(v -> onSwatchClicked(color));
   }

   /** The callback is the app's two-argument function (its apply(dialog, colour), or a Kotlin Function2). */
   private void invokeCallback(int color) {
      if (callback instanceof h6.p_2) {
         ((h6.p_2) callback).g(dialog, color);
         return;
      }
      try {
         callback.getClass().getMethod("apply", Object.class, Object.class).invoke(callback, dialog, color);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("color callback can't be called", e);
      }
   }

   void onSwatchClicked(int color) {
      selected = color;
      notifyDataSetChanged();
      if (!waitForPositive) {
         invokeCallback(color);
         if (dialog.b) {
            dialog.dismiss();
         }
      }
   }
}
