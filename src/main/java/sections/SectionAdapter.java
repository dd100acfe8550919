/*
 * Flattens the sections in datas into one position list, where each section contributes its header
 * and then its items, and routes each position to header or item creation and binding.
 * datas.primary holds the section objects, getSection(j) holds the items of section j, and
 * datas.secondary holds the item lists that getItem reads. Positions are right only while these
 * agree with flattenSections. Nothing is cached, so setDatas takes effect on the next call.
 */
package sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0_2;

import app.dispatch.ActionDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

abstract public class SectionAdapter extends a0_2
{
	public final Context context;
	public final int itemLayoutId;
	public final int headerLayoutId;
	public ActionDispatcher datas;

	public final int headerViewType = 111;
	public final int itemViewType = 222;

	public SectionAdapter(
			Context context,
			int itemLayoutId,
			int headerLayoutId,
			ActionDispatcher datas)
	{
		this.context = context;
		this.itemLayoutId = itemLayoutId;
		this.headerLayoutId = headerLayoutId;
		this.datas = datas;
	}

	public abstract SectionItemHolder createItemHolder(ViewGroup parent);

	public abstract SectionItemHolder createHeaderHolder(ViewGroup parent);

	public abstract void bindItem(SectionItemHolder holder, int position);

	public abstract void bindHeader(SectionItemHolder holder, int position);

	public final View inflateHeader(ViewGroup parent)
	{
		// Passing the parent with attach set to false gives the inflated row the parent's layout
		// parameters without adding it to the parent.
		return LayoutInflater.from(this.context).inflate(this.headerLayoutId,
				parent, false);
	}

	public final View inflateItem(ViewGroup parent)
	{
		return LayoutInflater.from(this.context).inflate(this.itemLayoutId,
				parent, false);
	}

	@Override
	public final int a()
	{
		// With section sizes 2 and 3 there are 2 headers plus 5 items, so 7 positions.
		int sectionCount = ((ArrayList) this.datas.primary).size();
		int itemCount = this.datas.flattenSections().size();
		return sectionCount + itemCount;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public final long b(int position)
	{
		if (c(position) == headerViewType)
		{
			Object itemObj = this.getSectionItem(position);
			return itemObj != null ? itemObj.hashCode() : 0;
		} else
		{
			Object itemObj = this.getItem(position);
			return itemObj != null ? itemObj.hashCode() : 0;
		}
	}

	// Each section occupies one header position followed by its items
	@Override
	public final int c(int i)
	{
		// This starts at -1 so the first increment lands on position 0. For sizes 2 and 3, headers
		// fall at 0 and 3, and position 4 returns the item type. Positions past the end also
		// return the item type.
		int headerCount = -1;

		for (int j = 0; j < ((ArrayList) this.datas.primary).size(); j++)
		{
			++headerCount;
			if (headerCount == i)
			{
				return headerViewType;
			}

			Collection section = (Collection) this.datas.getSection(j);
			headerCount += section.size();
		}
		return itemViewType;
	}

	@Override
	public final RecyclerView.ViewHolder m(ViewGroup parent, int viewType)
	{
		if (viewType == headerViewType)
		{
			return this.createHeaderHolder(parent);
		} else
		{
			return this.createItemHolder(parent);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void k(RecyclerView.ViewHolder holder, int position)
	{
		if (c(position) == headerViewType)
		{
			bindHeader((SectionItemHolder) holder, position);
			((SectionItemHolder) holder).itemView
					.setOnClickListener(new SectionClickListener(this, position, 0));
		} else
		{
			bindItem((SectionItemHolder) holder, position);
			((SectionItemHolder) holder).itemView
					.setOnClickListener(new SectionClickListener(this, position, 1));
		}
	}

	public final Object getItem(int position)
	{
		if (c(position) == headerViewType)
		{
			return null;
		}
		ActionDispatcher datas = this.datas;
		datas.getClass();
		ArrayList list = new ArrayList<>();
		ArrayList sections = (ArrayList) datas.primary;
		for (Object section : sections)
		{
			// A placeholder takes the position of the section header
			list.add(new Object());
			// indexOf finds the first equal section, so equal section objects all take the item
			// list of the first one.
			list.addAll((Collection) (sections.indexOf(section) == -1 ? new ArrayList()
					: (List) ((ArrayList) datas.secondary).get(sections.indexOf(section))));
		}
		return list.get(position);
	}

	public final Integer getPositionInSection(int position)
	{
		// For sizes 2 and 3, position 5 is the second item of section 1, so this returns 1. Header
		// positions are never compared and return null.
		int offset = -1;

		for (int sectionIndex = 0; sectionIndex < ((ArrayList) this.datas.primary)
				.size(); sectionIndex++)
		{

			++offset;
			Collection section = (Collection) this.datas.getSection(sectionIndex);

			for (int itemIndex = 0; itemIndex < section.size(); itemIndex++)
			{
				++offset;
				if (offset == position)
				{
					return itemIndex;
				}
			}

		}

		return null;
	}

	public final Integer findSectionForPosition(int position)
	{
		int boundary = 0;

		for (int i = 0; i < ((ArrayList) this.datas.primary).size(); i++)
		{

			Collection section = (Collection) this.datas.getSection(i);
			// Each section spans its size plus one for the header. For sizes 2 and 3 the bounds
			// are 3 and 7, so positions 3 to 6, header included, map to section 1.
			boundary += section.size() + 1;
			if (position < boundary)
			{
				return i;
			}
		}

		return null;
	}

	public final Object getSectionItem(int position)
	{
		// Returns the section object for a header or for any of its items, and null past the end.
		Integer sectionIndex = this.findSectionForPosition(position);
		if (sectionIndex != null)
		{
			int idx = sectionIndex.intValue();
			ActionDispatcher datas = this.datas;
			if (idx >= 0)
			{
				ArrayList sections = (ArrayList) datas.primary;
				if (idx < sections.size())
				{
					return sections.get(idx);
				}
			} else
			{
				datas.getClass();
			}
		}
		return null;
	}

	public final void setDatas(ActionDispatcher newDatas)
	{
		this.datas = newDatas;
	}
}
