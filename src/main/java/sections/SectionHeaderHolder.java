/*
 * An abstract holder that only hands its row view to RecyclerView.ViewHolder;
 * SectionLongClickListener accepts one.
 */
package sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base ViewHolder for ListSectionAdapter */
public abstract class SectionHeaderHolder extends RecyclerView.ViewHolder
{
	public SectionHeaderHolder(View itemView)
	{
		super(itemView);
	}
}
