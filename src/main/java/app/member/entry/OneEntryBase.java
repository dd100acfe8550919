/*
 * A shared list-adapter base for entry rows. Its getOutAdapter reads an EntryAdapter2 from
 * outAdapterDelegate, keyed by the single descriptor in properties, and the click listeners in
 * this package treat a null result as no out adapter.
 */
package app.member.entry;

import android.content.Context;

import app.ui.adapter.SimpleListAdapter;

import java.util.List;

import reflection.PropertyInfo;

import runtime.NamedPropertyRef;

public abstract class OneEntryBase extends SimpleListAdapter
{
	// Backs the outAdapter property
	public final TagListener outAdapterDelegate = new TagListener(4);
	public static final PropertyInfo[] properties = {
			new NamedPropertyRef(OneEntryBase.class, "outAdapter",
					"getOutAdapter()Lcom/ou/wc/root/main/sub/search/oneentry/OneEntryAdapter;")
	};

	public final EntryAdapter2 getOutAdapter()
	{
		PropertyInfo property = properties[0];
		return (EntryAdapter2) outAdapterDelegate
				.getWeakValue(property);
	}

	public OneEntryBase(int layoutResourceId, Context context, List items)
	{
		super(layoutResourceId, context, items);
	}
}
