/*
 * Shows the favorite texts stored in the local myFavorite table as one titled section in a
 * swipeable list. onStart calls loadFavorites, which re-queries the table, puts the rows into four
 * groups, rebuilds the section data and refreshes the adapter. deleteFavorite removes one entry
 * from the database, from favorites and from datas at the same index, then posts a delayed
 * follow-up action. onCreate reads binding, which only getCustomView assigns, so getCustomView
 * must have run before the recycler setup.
 */
package com.ou.wc.root.setting.favorite;

import adapters.FavoritesAdapter;
import app.collections.CollectionUtils;
import collections.EmptyList;
import databinding.ActivityFavoritesBinding;
import databinding.ToolbarBinding;
import app.db.CursorMapper;
import app.db.LocalDatabase;
import app.db.MyFavorite;
import app.favorites.FavoritesListener;
import app.favorites.ItemClickAction;
import listeners.AdapterListener;
import app.sheet.ActionItem;
import app.store.DatabaseHolder;
import app.text.TextUtilsKt;
import app.ui.base.BaseActivity;
import util.AppUtils;
import com.ou.android.network.ViewFinder;

import android.os.Bundle;
import android.support.v4.media.session.Scheduler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.F_2;
import com.android.billingclient.api.TextKeys;
import com.ou.android.network.AppHelper;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;

public final class FavoritesActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;

    public FavoritesAdapter adapter;

    public MenuItem favoriteMenuItem;
    public ActivityFavoritesBinding binding;

    /**
     * datas holds the sections the adapter draws. favorites is the flat list that the single
     * section is built from. deleteFavorite removes the same index from both.
     */
    public final F_2 datas;

    public final ArrayList favorites;

    /**
     * Each of the three FavoritesListener instances is built around this activity. onCreate
     * registers them as the recycler's swipe-menu creator, menu-click listener and item-click
     * listener.
     */
    public final FavoritesListener swipeMenuCreator = new FavoritesListener(this);

    public final FavoritesListener itemMenuClickListener = new FavoritesListener(this);

    public final FavoritesListener itemClickListener = new FavoritesListener(this);

    public final AdapterListener adapterListener = new AdapterListener(2, this);

    static {
        DEFAULT_INDEX = 0;
    }

    public FavoritesActivity() {
        ArrayList arrayList = new ArrayList();
        this.favorites = arrayList;
        this.datas = new F_2();
    }

    @Override // app.ui.base.BaseActivity
    public final String getActionBarTitle() {
        return getString(2131886487);
    }

    /**
     * position is an adapter position. It is used to read the item text and to notify the adapter.
     * The list index is looked up separately below.
     */
    public final void deleteFavorite(int position) {
        FavoritesAdapter favoritesAdapter = this.adapter;
        String str = favoritesAdapter != null ? (String) favoritesAdapter.getItem(position) : null;
        if (str != null) {
            LocalDatabase db = DatabaseHolder.getInstance();
            String storedText = TextKeys.toStoredText(str);
            if (storedText != null) {
                // The WHERE clause drops the first two characters of each stored row text before
                // comparing it with storedText. For "abHello" (length 7), SUBSTR(text, 3, 5) gives
                // "Hello". No delete runs when the adapter, the item text or storedText is null,
                // but the in-memory removal below still runs.
                AppHelper.Companion.executeUpdate(db,
                        "DELETE FROM myFavorite\nWHERE SUBSTR(text, 2 + 1,\n      LENGTH(text) - 2) = ?",
                        new Object[]{storedText});
            }
        }
        FavoritesAdapter indexAdapter = this.adapter;
        Integer num;
        int index;
        // getDataIndex converts the adapter position into an index in favorites. When there is no
        // adapter or no mapping, index 0 is used.
        if (indexAdapter != null && (num = indexAdapter.getDataIndex(position)) != null) {
            index = num;
        } else {
            index = 0;
        }
        // Removing the same index from both lists keeps the section data in step with favorites.
        // The adapter is then told about the removal by position rather than by data index.
        this.favorites.remove(index);
        this.datas.remove(index);
        FavoritesAdapter removedAdapter = this.adapter;
        if (removedAdapter != null) {
            removedAdapter.notifyItemRemoved(position);
        }
        // ItemClickAction with argument 1 is scheduled to run 0.7 seconds later instead of
        // immediately.
        Scheduler.runAfterSeconds(0.7f, new ItemClickAction(this, 1));
    }

    /**
     * Rows whose level is null or anything other than 1 or 2 appear in no group. Rows whose text
     * is null or trims to empty also appear in no group, because their length counts as 0. The
     * trimmed copy only decides the group; the untrimmed text is what gets stored. For example,
     * rows (2,"a"), (1," bc "), (1,"d") load as "d", "a", " bc ".
     */
    public final void loadFavorites() {
        this.favorites.clear();
        LocalDatabase db = DatabaseHolder.getInstance();
        CursorMapper mapper = new CursorMapper(db, 4);
        ArrayList<MyFavorite> favoriteList = (ArrayList) AppHelper.Companion.queryList(db, "SELECT * FROM myFavorite", new String[0], mapper);
        if (favoriteList != null) {
            // Single-character entries come before longer ones; level 1 before level 2 within each group.
            ArrayList<String> level1List = new ArrayList<>();
            for (MyFavorite favorite : favoriteList) {
                Integer level = favorite.level;
                if (level == null || level != 1) {
                    continue;
                }
                String text = favorite.text;
                if (text != null) {
                    String content = TextUtilsKt.trim(text);
                    if (content != null && content.length() == 1) {
                        level1List.add(text);
                    }
                }
            }
            ArrayList<String> level2List = new ArrayList<>();
            for (MyFavorite favorite : favoriteList) {
                Integer level = favorite.level;
                if (level == null || level != 2) {
                    continue;
                }
                String text = favorite.text;
                if (text != null) {
                    String content = TextUtilsKt.trim(text);
                    if (content != null && content.length() == 1) {
                        level2List.add(text);
                    }
                }
            }
            ArrayList<String> level1StartList = new ArrayList<>();
            for (MyFavorite favorite : favoriteList) {
                Integer level = favorite.level;
                if (level == null || level != 1) {
                    continue;
                }
                String text = favorite.text;
                String content;
                int length;
                if (text != null && (content = TextUtilsKt.trim(text)) != null) {
                    length = content.length();
                } else {
                    length = 0;
                }
                if (length > 1) {
                    level1StartList.add(text);
                }
            }
            ArrayList<String> arrayList = new ArrayList<>();
            for (MyFavorite favorite : favoriteList) {
                Integer level = favorite.level;
                if (level == null || level != 2) {
                    continue;
                }
                String text = favorite.text;
                String content;
                int length;
                if (text != null && (content = TextUtilsKt.trim(text)) != null) {
                    length = content.length();
                } else {
                    length = 0;
                }
                if (length > 1) {
                    arrayList.add(text);
                }
            }
            // Appending in this order produces the ordering described above: single-character
            // level 1, single-character level 2, longer level 1, longer level 2.
            this.favorites.addAll(level1List);
            this.favorites.addAll(level2List);
            this.favorites.addAll(level1StartList);
            this.favorites.addAll(arrayList);
        }

        // The section data is rebuilt from scratch with one section. Its title is a formatted
        // string that includes the number of kept entries.
        this.datas.clear();
        String str = getString(2131886207, this.favorites.size());
        this.datas.addSection(str, this.favorites);

        FavoritesAdapter favoritesAdapter = this.adapter;
        if (favoritesAdapter != null) {
            // The adapter receives the rebuilt sections and then a full data-set change, because
            // the whole list may have changed.
            favoritesAdapter.sections = this.datas;
        }
        FavoritesAdapter changedAdapter = this.adapter;
        if (changedAdapter != null) {
            changedAdapter.notifyDataSetChanged();
        }
        // The hint is requested only when more than one entry is listed.
        if (this.favorites.size() > 1) {
            AppUtils.showHintOnce("FavListDeleteTip1", this.binding.recyclerView);
        }

        MenuItem item = this.favoriteMenuItem;
        if (item != null) {
            // Visibility depends on the raw row count, not on favorites.size(). Rows left out by
            // the grouping still keep the item visible. The item is null until the options menu
            // has been created.
            item.setVisible((favoriteList != null ? favoriteList.size() : 0) > 0);
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The adapter is built with two layout resources and the shared datas. Its listener is set
        // before it is attached to the recycler.
        FavoritesAdapter favoritesAdapter = new FavoritesAdapter(this, 2131492938, 2131492937, this.datas, 1);

        favoritesAdapter.listener = this.adapterListener;
        this.adapter = favoritesAdapter;
        // This throws if getCustomView has not already set binding.
        SwipeRecyclerView smartRefreshRecyclerView = this.binding.recyclerView;
        smartRefreshRecyclerView.setSwipeMenuCreator(this.swipeMenuCreator);
        smartRefreshRecyclerView.setOnItemMenuClickListener(this.itemMenuClickListener);
        smartRefreshRecyclerView.setOnItemClickListener(this.itemClickListener);
        smartRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        smartRefreshRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558400, menu);
        // favoriteMenuItem is stored so that later calls to loadFavorites can update its
        // visibility.
        this.favoriteMenuItem = menu != null ? menu.findItem(2131296672) : null;

        LocalDatabase db = DatabaseHolder.getInstance();
        CursorMapper mapper = new CursorMapper(db, 4);
        // The table is queried again here because loadFavorites may already have run before the
        // menu existed. It uses the same rule: the item is visible only when at least one row
        // exists.
        ArrayList<MyFavorite> favorites = (ArrayList) AppHelper.Companion.queryList(db, "SELECT * FROM myFavorite", new String[0], mapper);
        MenuItem item = this.favoriteMenuItem;

        if (item != null) {
            int size = 0;
            if (favorites != null) {
                size = favorites.size();
            }
            item.setVisible(size > 0);
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // This item opens a picker with a single entry. Choosing it runs ItemClickAction with
        // argument 0. The result is true so the base class does not handle the item as well.
        if (item.getItemId() == 2131296672) {
            ArrayList list = CollectionUtils.toArrayList(EmptyList.INSTANCE);
            String clearAllText = getString(2131886486);
            list.add(new ActionItem(clearAllText, new ItemClickAction(this, 0)));
            AppUtils.showItemPicker(this, list);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        loadFavorites();
    }

    @Override // app.ui.base.BaseActivity
    public final int getToolbarColor() {
        // A toolbar colour of 0 is returned to the base class.
        return 0;
    }

    @Override // app.ui.base.BaseActivity
    public final View getCustomView() {
        View inflate = getLayoutInflater().inflate(2131492936, null, false);
        // missingId tracks which child lookup is in progress. If that lookup fails, the exception
        // names the resource that was not found: first the toolbar, then the recycler view.
        int missingId = 2131296808;
        View viewFindViewById = ViewFinder.findChildViewById(inflate, 2131296808);
        if (viewFindViewById != null) {
            ToolbarBinding.bind(viewFindViewById);
            missingId = 2131296904;
            SwipeRecyclerView smartRefreshRecyclerView = (SwipeRecyclerView) ViewFinder.findChildViewById(inflate, 2131296904);
            if (smartRefreshRecyclerView != null) {
                // The inflated root is cast to RelativeLayout. It becomes both the binding's root
                // and the returned view.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                this.binding = new ActivityFavoritesBinding(relativeLayout, smartRefreshRecyclerView, 0);
                return relativeLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getLayoutId() {
        // This is the same layout resource that getCustomView inflates.
        return 2131492936;
    }
}
