/*
 * An abstract base holding a context, a layout id and an item list. a() returns the list size, and
 * b(position) returns the item's hashCode, or 0 for a null item.
 */
package sections;

import androidx.appcompat.app.f;
import androidx.recyclerview.widget.a0_2;

import java.util.ArrayList;

abstract public class ListSectionAdapter extends a0_2
{
	public final f context;
	public final int layoutId;
	public ArrayList datas;

	public ListSectionAdapter(
			final f context,
			final int layoutId, ArrayList datas)
	{
		this.context = context;
		this.layoutId = layoutId;
		this.datas = datas;
	}

	@Override
	public final int a()
	{
		return datas.size();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public final long b(int position)
	{
		Object item = datas.get(position);
		return item != null ? item.hashCode() : 0;
	}
}
