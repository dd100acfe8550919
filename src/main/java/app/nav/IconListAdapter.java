/*
 * Binds IconItem entries to rows for a SimpleListAdapter. createViewHolder wraps each row view in
 * an IconViewHolder, and bindView fills its icon and title from the item at that position and
 * passes one flag per view to b_2.O.
 */
package app.nav;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.b_2;

import app.ui.adapter.SimpleListAdapter;
import app.ui.adapter.ViewHolder;

import java.util.List;

import items.IconItem;

import intrinsics.KotlinIntrinsics;

public class IconListAdapter extends SimpleListAdapter {

   /**
    * Compared with each bound item; the badge flag is true for every item except one equal to
    * this.
    */
   public IconItem selectedItem;

   @Override
   public final ViewHolder createViewHolder(View view) {
      KotlinIntrinsics.checkParameterNotNull(view, "view");
      return new IconViewHolder(view);
   }

   @Override
   public void bindView(ViewHolder viewHolder, int position, View view, ViewGroup viewGroup) {
      IconViewHolder holder = (IconViewHolder) viewHolder;
      KotlinIntrinsics.checkParameterNotNull(holder, "holder");
      IconItem item = (IconItem) this.getDatas().get(position);
      holder.icon.setImageDrawable(item.getIcon());
      holder.title.setText(item.getTitle());
      // The icon and title flags are true when the matching value is null; the badge flag is the
      // opposite of selection.
      b_2.O(holder.icon, item.getIcon() == null);
      b_2.O(holder.title, item.getTitle() == null);
      b_2.O(holder.badge, !KotlinIntrinsics.areEqual(selectedItem, item));
   }

   public IconListAdapter(int layoutResId, Context context, List dataList) {
      super(layoutResId, context, dataList);
   }
}
