/*
 * A long-press handler tied to a ListSectionAdapter that returns true for every long press, which
 * marks the event as consumed under Android's listener contract.
 */
package sections;

import android.view.View;

public final class SectionLongClickListener
		implements View.OnLongClickListener
{
	public final ListSectionAdapter adapter;

	public SectionLongClickListener(ListSectionAdapter owner,
			SectionHeaderHolder holder)
	{
		this.adapter = owner;
	}

	@Override
	public final boolean onLongClick(final View view)
	{
		if (view != null)
		{
			adapter.getClass();
		}
		return true;
	}
}
