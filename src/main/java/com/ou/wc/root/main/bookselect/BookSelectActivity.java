/*
 * Shows every book in a grid so one can be picked, grouped by category. onCreate builds a
 * FavoritesAdapter over the dataStore, sizes the grid from the screen width, and reads all books
 * from the wcBook table ordered by wcitem0. It calls p() on the store, adds each book that has a
 * category, then calls d() on the adapter. getCustomView creates the binding, and onCreate throws
 * if that binding is still null.
 */
package com.ou.wc.root.main.bookselect;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.c_2;

import app.ui.base.BaseActivity;

import databinding.ToolbarBinding;

import booklist.BookSpanSizeLookup;
import adapters.FavoritesAdapter;
import booklist.LayoutChangeListener;

import com.android.billingclient.api.F_2;
import com.ou.android.network.AppHelper;
import com.ou.wc.app.ate.TEApplication;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import dictionary.Book;
import dictionary.BookCursorMapper;
import dictionary.BookDao;

import app.billing2.BillingTaskHandler;


import text.StringBuilderUtil;

import V5.i_2;
import V5.r_2;

import java.util.ArrayList;

public final class BookSelectActivity extends BaseActivity {
    public static final int initialValue;
    public final F_2 dataStore = new F_2();
    /**
     * Handed to the adapter as its listener in onCreate.
     */
    public final c_2 loadMoreListener = new c_2(5, this);
    public FavoritesAdapter adapter;
    public BillingTaskHandler binding;
    /**
     * Refilled from the database query on each onCreate.
     */
    public final ArrayList books = i_2.s1(r_2.a);

    @Override
    public final String getActionBarTitle() {
        Context appContext = TEApplication.appContext;
        return StringBuilderUtil.getString(2131886240);
    }

    @Override
    public final int getLayoutId() {
        return 2131492899;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F_2 datas = this.dataStore;
        i6.i_2.g(datas, "datas");
        // The adapter gets two item layouts together with the store it reads from.
        FavoritesAdapter created = new FavoritesAdapter(this, 2131492901 /*item_home_recomended*/, 2131492900 /*item_home_book*/, datas, 0);
        created.listener = this.loadMoreListener;
        this.adapter = created;
        BillingTaskHandler holder = this.binding;
        if (holder == null) {
            i6.i_2.m("binding");
            throw null;
        }

        SwipeRecyclerView swipelist = (SwipeRecyclerView) holder.holder;
        // One column per 170dp of width, at least one
        int span_size = (swipelist.getResources().getConfiguration().screenWidthDp - 40) / 170;
        int spanCount = span_size < 1 ? 1 : span_size;

        GridLayoutManager manager = new GridLayoutManager(spanCount);
        manager.K = new BookSpanSizeLookup(this, manager);
        swipelist.setLayoutManager(manager);
        swipelist.addOnLayoutChangeListener(new LayoutChangeListener(swipelist, manager, this));
        swipelist.setAdapter(this.adapter);
        ArrayList bookList = this.books;
        bookList.clear();
        Object repositoryCompanion = BookDao.lock;
        BookDao repository = app.util2.AppHelper.getCachedRepository();
        repository.getClass();
        BookCursorMapper mapper = new BookCursorMapper(repository, 0);
        // Reads every row of wcBook with no bind arguments; a null result leaves the list empty.
        ArrayList found = AppHelper.Companion.queryList(repository, "SELECT * FROM  wcBook  ORDER BY wcitem0", new String[0], mapper);
        if (found != null) {
            bookList.addAll(found);
        }
        datas.p();
        for (Book b : (ArrayList<Book>) bookList) {
            String categoryName = b.categoryName;
            // Books without a categoryName stay in books but are never added to the store, so the
            // grid does not show them.
            if (categoryName != null) {
                datas.e(categoryName, b);
            }
        }

        FavoritesAdapter current = this.adapter;
        if (current != null) {
            current.d();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    static {
        initialValue = 0;
    }

    @Override
    public final View getCustomView() {
        View root = this.getLayoutInflater().inflate(2131492899 /*bibliotheque*/, null, false);
        // viewId tracks the view being looked up, so the exception below names the first required
        // view that is missing.
        int viewId = 2131296762;
        if ((RelativeLayout) d2.b_2.d(root, 2131296762) != null) {
            viewId = 2131296808 /*dict_toolbar*/;
            View toolbar = d2.b_2.d(root, 2131296808);
            if (toolbar != null) {
                ToolbarBinding.bind(toolbar);
                viewId = 2131296904 /*list*/;
                SwipeRecyclerView swipelist = (SwipeRecyclerView) d2.b_2.d(root, 2131296904);
                if (swipelist != null) {
                    LinearLayout rootLayout = (LinearLayout) root;
                    this.binding = new BillingTaskHandler(rootLayout, swipelist, 20, false);
                    i6.i_2.f(rootLayout, "getRoot(...)");
                    return rootLayout;
                }
            }
        }

        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
