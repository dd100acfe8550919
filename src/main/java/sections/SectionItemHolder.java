/*
 * An abstract holder type that SectionAdapter's create methods return and its bind methods
 * receive.
 */
package sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Base ViewHolder for SectionAdapter */
public abstract class SectionItemHolder extends RecyclerView.ViewHolder
{
	public SectionItemHolder(View itemView)
	{
		super(itemView);
	}
}
