/*
 * Starts the app to its main screen, taps the last unit row in the Home page's list, and checks
 * the word-list activity that the tap starts. It waits until the first row of that unit's first
 * lesson appears in the pager. It then checks that the tab labels equal the unit names in list
 * order and that the pager shows the last unit's page.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.lessoncache.UnitGroup;

import com.ou.wc.root.main.books.wordlist.TabedWordListActivity;

import home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The word list: a tap on a unit of the Home page opens the book's words, a tab per unit, on that unit's tab. */
@RunWith(RobolectricTestRunner.class)
public class WordListTest {

    @Test
    public void unitOpensWordListOnItsTab() throws Exception {
        Activity main = StartScreens.startToMain().get();
        HomeFragment home = StartScreens.homePage(main);
        assertFalse("the Home page lists the book's units", home.items.isEmpty());
        List<UnitGroup> units = new ArrayList<>();
        for (Object item : home.items) {
            if (item instanceof UnitGroup) {
                units.add((UnitGroup) item);
            }
        }
        // The last unit is picked so that the expected page, units.size() - 1, differs from the
        // ViewPager's default page 0; with three units it must be 2.
        UnitGroup unit = units.get(units.size() - 1);
        // home.items leaves out the list's header views, so the header count turns the item index
        // into a ListView position: with one header and the unit at index 4, the position is 5.
        int position = home.items.indexOf(unit) + home.listView.getHeaderViewsCount();
        home.listView.performItemClick(home.listView.getChildAt(position), position, 0);

        TabedWordListActivity list = (TabedWordListActivity) StartScreens.open(shadowOf(main).getNextStartedActivity());
        View tabs = list.findViewById(R.id.tabs);
        ViewPager pager = list.findViewById(R.id.viewpager);
        String words = unit.getLessons().get(0).getRows().get(0).content;
        // Polls until the unit's text shows in the pager, so the tabs and current item are read
        // only after the pages are built.
        StartScreens.idleUntil(() -> StartScreens.find(pager, words) != null);

        List<String> names = new ArrayList<>();
        for (UnitGroup each : units) {
            names.add(each.getName());
        }
        assertEquals(names, StartScreens.texts(tabs));
        assertEquals(units.size() - 1, pager.getCurrentItem());
        assertTrue(StartScreens.texts(pager).contains(words));
    }
}
