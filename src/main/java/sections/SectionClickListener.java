/*
 * A click handler that SectionAdapter attaches to rows. Kind 0 takes the header branch and any
 * other value takes the item branch; each branch checks the view for null before touching the
 * adapter.
 */
package sections;

import android.view.View;

public final class SectionClickListener implements View.OnClickListener
{
	// 0 for section headers, 1 for items
	public final int kind;
	public final SectionAdapter adapter;

	public SectionClickListener(SectionAdapter owner, int position, int kind)
	{
		this.kind = kind;
		this.adapter = owner;
	}

	@Override
	public final void onClick(final View view)
	{
		switch (kind)
		{
			case 0:
				if (view != null)
				{
					adapter.getClass();
				}
				return;
			default:
				if (view != null)
				{
					adapter.getClass();
				}
				return;
		}
	}
}
