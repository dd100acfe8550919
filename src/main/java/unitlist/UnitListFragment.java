/*
 * Shows the locally stored units in a SwipeRecyclerView with swipe menus, long-press drag and row
 * actions. One ArrayList, units, is shared by several parts. The adapter receives it when Q builds
 * the view, and the menu and click listeners read it by position. M refills it in place from the
 * local database before notifying the adapter. M skips the adapter while it is null, so rows
 * refresh through M only after Q has created it.
 */
package unitlist;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.d0_2;

import app.ui.base.BaseFragment;
import app.binding.BindingRef;
import app.databinding.FragmentUnitListBinding;
import app.db.LocalDatabase;
import app.section.BaseListAdapter;
import app.strings.StringBuilderUtil;
import app.ui.NoOpProgressListener;
import app.util.AppUtils;
import app.util2.ContextProvider;
import app.view.util.CurveFit;

import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.create.createcards.CreateCardsActivity;
import com.ou.wc.root.create.createcards.CreateCardsLauncher;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import i6.i_2;

import java.util.ArrayList;
import java.util.Collection;

public final class UnitListFragment extends BaseFragment<FragmentUnitListBinding> {
    public UnitAdapter adapter;
    public final UnitMenuListener itemClickListener;
    public final UnitMoveListener moveListener;
    public final UnitMenuListener menuCreator;
    public final UnitMenuListener menuClickListener;
    public final ArrayList units = new ArrayList();
    public final NoOpProgressListener stateChangedListener = new NoOpProgressListener(7);
    /**
     * Built with this fragment; the adapter holds it, and action clicks cast its b field back to
     * UnitListFragment.
     */
    public final androidx.recyclerview.widget.c_2 touchHelper = new androidx.recyclerview.widget.c_2(14, this);

    public UnitListFragment() {
        // Three separate UnitMenuListener instances fill the menu creator, menu click and item
        // click roles, and each one wraps this fragment.
        UnitMenuListener delegate1 = new UnitMenuListener(this);
        this.menuCreator = delegate1;
        UnitMenuListener delegate2 = new UnitMenuListener(this);
        this.menuClickListener = delegate2;
        UnitMenuListener delegate3 = new UnitMenuListener(this);
        this.itemClickListener = delegate3;
        UnitMoveListener moveListener = new UnitMoveListener(this);
        this.moveListener = moveListener;
    }

    @Override
    public final void A(Menu menu, MenuInflater menuInflater) {
        i_2.g(menu, "menu");
        i_2.g(menuInflater, "inflater");
        super.A(menu, menuInflater);
        menuInflater.inflate(2131558404, menu);
    }

    @Override
    public final boolean H(MenuItem item) {
        i_2.g(item, "item");
        // Only this one menu item is handled: it starts CreateCardsLauncher with a null argument
        // and the New style, and every other id returns false.
        if (item.getItemId() != 2131296673) {
            return false;
        }
        CreateCardsLauncher.start(U(), null, CreateCardsActivity.CreateStyle.New);
        return true;
    }

    @Override
    public final void M() {
        super.M();
        if (this.H != null) {
            ArrayList units = this.units;
            // Clearing and refilling keeps the same list object that the adapter and listeners
            // already hold, so their references stay current.
            units.clear();
            Object instance = LocalDatabase.lazyInit$delegate;
            units.addAll((Collection) AppUtils.getLocalDatabase().listUnitsWithLessons());
            BaseListAdapter baseListAdapter = this.adapter;
            if (baseListAdapter != null) {
                i_2.g(units, "<set-?>");
                // Reassigns items to the refreshed list, which is the same object once Q has
                // passed it in.
                baseListAdapter.items = units;
            }
            d0_2 listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.d();
            }
        }
    }

    @Override
    public final void O() {
        this.F = true;
    }

    @Override
    public final void Q(View view, Bundle bundle) {
        i_2.g(view, "view");
        BindingRef binding = this.binding;
        i_2.d(binding);
        SwipeRecyclerView swipeRecyclerView = ((FragmentUnitListBinding) binding).recyclerView;
        swipeRecyclerView.setSwipeMenuCreator(this.menuCreator);
        swipeRecyclerView.setOnItemMenuClickListener(this.menuClickListener);
        swipeRecyclerView.setOnItemClickListener(this.itemClickListener);
        swipeRecyclerView.setOnItemMoveListener(this.moveListener);
        swipeRecyclerView.setOnItemStateChangedListener(this.stateChangedListener);
        // With these two settings, rows can be reordered by long-press drag but cannot be swiped
        // away.
        swipeRecyclerView.setLongPressDragEnabled(true);
        swipeRecyclerView.setItemViewSwipeEnabled(false);
        U();
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        UnitAdapter unitAdapter = new UnitAdapter(U(), this.units);
        // touchHelper is set before the adapter is attached; without it, every row action click
        // returns early.
        unitAdapter.touchHelper = this.touchHelper;
        this.adapter = unitAdapter;
        swipeRecyclerView.setAdapter(unitAdapter);
    }

    @Override
    public final BindingRef createBinding() {
        View viewInflateDeep = l().inflate(2131492957, null, false);
        // The recycler is searched for anywhere in the inflated tree; if it is absent, creation
        // fails with a NullPointerException naming the id's resource.
        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) CurveFit.findViewByIdDeep(viewInflateDeep, 2131296904);
        if (swipeRecyclerView != null) {
            return new FragmentUnitListBinding((LinearLayout) viewInflateDeep, swipeRecyclerView);
        }
        String resourceName = viewInflateDeep.getResources().getResourceName(2131296904);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getTitle() {
        Object[] formatArgs = {new Object[0]};
        Context context = TEApplication.context;
        return StringBuilderUtil.format(formatArgs, 1, ContextProvider.getAppContext(), 2131886331);
    }
}
