/*
 * RootActivity's tab controller, which gathers the five tab fragments, builds the matching tab bar
 * and switches the visible page. The constructor reuses fragments restored from saved state when
 * there are any, makes new ones for the rest, fixes their order in fragments, adds five tab bar
 * items in that same index order and hands this adapter to the tab bar's listener. showPage is the
 * one switching path: it first passes the page's title to the listener's activity, then updates
 * the fragments through transactions of rootActivity.n(), and only then stores the new index.
 */
package main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.P_2;

import app.ui.fragment.BaseBindingFragment;

import click.TipsClickListener;

import com.ou.android.customui.tabbar.TabBar;
import com.ou.wc.R;
import com.ou.wc.root.RootActivity;

import home.HomeFragment;

import unitlist.UnitListFragment;

import java.util.List;

import app.ui.search.SearchFragment;

import app.update.UpdateCallbackListener;

import app.settings2.SettingsFragment;

import study.StudyFragment;

/**
 * RootActivity's tab controller. Holds the five tab fragments in a fixed list; selectedIndex is an index into that list and into
 * the tab bar.
 */
public final class MainAdapter {
    public final RootActivity activity;
    public final List fragments;
    public final UpdateCallbackListener listener;
    /**
     * Never set before the constructor's first showPage, so it starts at the int default 0 and the
     * first page shown is the home fragment; showPage reads it as the previous index before
     * overwriting it.
     */
    public int selectedIndex;
    public final TabBar tabView;

    /**
     * A non-null bundle means the activity is being recreated; tabListener may be null, in which
     * case showPage skips the title step.
     */
    public MainAdapter(RootActivity rootActivity, Bundle bundle, UpdateCallbackListener tabListener) {
        Fragment foundHolder;
        Fragment foundSettings;
        Fragment foundHome;
        Fragment foundSearch;
        Fragment foundStudy;
        this.activity = rootActivity;
        this.listener = tabListener;
        if (bundle != null) {
            // Drop fragments restored from saved state, remembering them for reuse.
            FragmentManager manager = rootActivity.n();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
            List restored = rootActivity.n().c.g();
            foundHome = null;
            foundSearch = null;
            foundStudy = null;
            foundHolder = null;
            foundSettings = null;
            // When several restored fragments share a class, the last one in the list is kept;
            // every restored fragment goes through transaction.g, whether or not its class
            // matched.
            for (Fragment fragment : (List<Fragment>) restored) {
                if (fragment instanceof HomeFragment) {
                    foundHome = fragment;
                } else if (fragment instanceof SearchFragment) {
                    foundSearch = fragment;
                } else if (fragment instanceof StudyFragment) {
                    foundStudy = fragment;
                } else if (fragment instanceof UnitListFragment) {
                    foundHolder = fragment;
                } else if (fragment instanceof SettingsFragment) {
                    foundSettings = fragment;
                }
                transaction.g(fragment);
            }
            // All restored fragments share this single transaction, committed once after the loop.
            transaction.d(false);
        } else {
            foundHolder = null;
            foundSettings = null;
            foundHome = null;
            foundSearch = null;
            foundStudy = null;
        }
        // Each found variable is null when no fragment of that class was restored, so a new one is
        // made; for example, a restored list holding only a HomeFragment reuses it and creates the
        // other four.
        HomeFragment homeFragment = foundHome instanceof HomeFragment ? (HomeFragment) foundHome : null;
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        SearchFragment searchFragment = foundSearch instanceof SearchFragment ? (SearchFragment) foundSearch : null;
        if (searchFragment == null) {
            searchFragment = new SearchFragment();
        }
        StudyFragment studyFragment = foundStudy instanceof StudyFragment ? (StudyFragment) foundStudy : null;
        if (studyFragment == null) {
            studyFragment = new StudyFragment();
        }
        UnitListFragment unitListFragment = foundHolder instanceof UnitListFragment ? (UnitListFragment) foundHolder : null;
        if (unitListFragment == null) {
            unitListFragment = new UnitListFragment();
        }
        SettingsFragment settingsFragment = foundSettings instanceof SettingsFragment ? (SettingsFragment) foundSettings : null;
        if (settingsFragment == null) {
            settingsFragment = new SettingsFragment();
        }
        // This order fixes which fragment each index selects in showPage: Create is the unit list
        // (the user's own units), the review plan page is under More.
        this.fragments = Z5.h_2.S(new Fragment[]{homeFragment, searchFragment, unitListFragment, studyFragment, settingsFragment});
        TabBar tabBar = (TabBar) rootActivity.findViewById(R.id.tab_bar);
        tabBar.addItem(R.drawable.tab_item1_selector, R.string.tab_home_title);
        tabBar.addItem(R.drawable.tab_item3_selector, R.string.tab_study_title);
        tabBar.addItem(R.drawable.tab_item0_selector, R.string.tab_generate_title);
        tabBar.addItem(R.drawable.tab_item2_selector, R.string.tab_more_title);
        tabBar.addItem(R.drawable.tab_item4_selector, R.string.tab_settings_title);
        // Tab indexes match list indexes, so the listener can pass a tapped tab's index straight
        // to showPage.
        tabBar.setTabBarListener(new TipsClickListener(8, this));
        tabBar.setSelectedItemAtIndex(this.selectedIndex);
        this.tabView = tabBar;
        // The index equals selectedIndex on this first call, so the previous-fragment step in
        // showPage is skipped.
        showPage(this.selectedIndex);
    }

    public final void showPage(int index) {
        String title;
        List list = this.fragments;
        UpdateCallbackListener tabListener = this.listener;
        // The title is null when the fragment is not a BaseBindingFragment or its getTitle returns
        // null; it is stored on the listener's activity before syncMediaSessionTitle runs, which
        // follows it.
        if (tabListener != null) {
            Fragment fragment = (Fragment) list.get(index);
            BaseBindingFragment baseBindingFragment = fragment instanceof BaseBindingFragment ? (BaseBindingFragment) fragment : null;
            if (baseBindingFragment == null || (title = baseBindingFragment.getTitle()) == null) {
                title = null;
            }
            RootActivity listenerActivity = tabListener.activity;
            listenerActivity.fragmentTitle = title;
            listenerActivity.syncMediaSessionTitle();
        }
        int previousIndex = this.selectedIndex;
        // I() runs only on a real change; switching from 0 to 3 calls it on the home fragment,
        // while showing the current page again skips it.
        if (previousIndex != index) {
            ((Fragment) list.get(previousIndex)).I();
        }
        Fragment selected = (Fragment) list.get(index);
        RootActivity rootActivity = this.activity;
        FragmentManager manager = rootActivity.n();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
        // When t() is false the fragment is put into R.id.fragment_container with no tag;
        // otherwise M() is called on it instead.
        if (selected.t()) {
            selected.M();
        } else {
            transaction.e(R.id.fragment_container, selected, null, 1);
        }
        transaction.d(false);
        // Show the selected fragment and hide all others.
        int size = list.size();
        // Each fragment gets its own transaction, committed before the next one is built.
        for (int i = 0; i < size; i++) {
            Fragment fragment = (Fragment) list.get(i);
            FragmentManager itemManager = rootActivity.n();
            androidx.fragment.app.a_2 itemTransaction = new androidx.fragment.app.a_2(itemManager);
            if (index == i) {
                FragmentManager attachedManager = fragment.t;
                // A fragment already bound to a manager other than this transaction's q cannot be
                // shown here, so this throws rather than committing.
                if (attachedManager != null && attachedManager != itemTransaction.q) {
                    throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
                }
                itemTransaction.b(new P_2(5, fragment));
            } else {
                itemTransaction.g(fragment);
            }
            itemTransaction.d(false);
        }
        // Stored last so the next call's previousIndex names the page shown now.
        this.selectedIndex = index;
    }
}
