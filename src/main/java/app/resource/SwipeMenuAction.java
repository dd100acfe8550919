/*
 * Callable that acts on the swipe menu of a SwipeRecyclerView according to a mode chosen at
 * construction. Mode 0 targets the row at position getHeaderCount() + 1 and stores that row's
 * SwipeMenuLayout and position in the view's E0 and F0 fields. It then queues a mode-1 instance
 * through a_2.E with 2.0F. The queued run, like any non-zero mode, only checks the menu held in
 * E0. Both paths return Unit.INSTANCE to meet the Callable contract.
 */
package app.resource;

import app.kt.Callable;
import kotlin.Unit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.SwipeMenuListener;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SwipeMenuAction implements Callable
{
	public final int mode;
	public final SwipeRecyclerView recyclerView;
	
	public SwipeMenuAction(SwipeRecyclerView recyclerView, int mode)
	{
		this.mode = mode;
		this.recyclerView = recyclerView;
	}
	
	@Override
	public final Object call()
	{
		switch (mode)
		{
			// Mode 0 works on the first item after the headers, then schedules mode 1;
			// any other mode only closes the current menu.
			case 0:
			{
				SwipeRecyclerView recyclerView = this.recyclerView;
				SwipeMenuLayout currentSwipeMenu = recyclerView.E0;
				if(currentSwipeMenu != null)
				{
					if(currentSwipeMenu.a())
					{
						currentSwipeMenu = recyclerView.E0;
						currentSwipeMenu.c();
					}
				}
				// With two headers, i is 3; the same i is stored in F0 when a menu layout is
				// found.
				int i = recyclerView.getHeaderCount() + 1;
				SwipeMenuLayout menuLayout;
				RecyclerView.ViewHolder hl = recyclerView.G(i);
						
				if (hl != null)
				{
					View itemView = SwipeRecyclerView.o0(hl.itemView);
					if(itemView instanceof SwipeMenuLayout)
					{
						menuLayout = (SwipeMenuLayout)itemView;
						recyclerView.E0 = menuLayout;
						recyclerView.F0 = i;
						menuLayout = recyclerView.E0;
						SwipeMenuListener menuListener = menuLayout.m;
						if (menuListener != null)
						{
							menuLayout.n = menuListener;
							menuLayout.d(1000);
						}
					}
				}
				
				// Queued whether or not a menu layout was found, so a mode-1 run always follows a
				// mode-0 run.
				android.support.v4.media.session.a_2.E(2.0F, new SwipeMenuAction(recyclerView, 1));
				break;
			}
			
			default:
			{
				SwipeRecyclerView recyclerView0 = this.recyclerView;
				SwipeMenuLayout currentMenuLayout = recyclerView0.E0;
				if (currentMenuLayout != null)
				{
					if (currentMenuLayout.a())
					{
						currentMenuLayout = recyclerView0.E0;
						currentMenuLayout.c();
					}
				}
				break;
			}
		}
		
		return Unit.INSTANCE;
	}
}
