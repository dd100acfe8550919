/*
 * Covers deleting units and creating one. The test deletes two listed units through their rows'
 * Delete text and a confirmation dialog. It then opens the create screen from the main screen's
 * toolbar, checks that saving with an empty name is refused, fills in a name, a group, a title and
 * a second card, and saves. After each step the count and contents of the units stored in the
 * local database are compared with a count taken before any change. The static helpers unitsPage,
 * button, row and stored are also used by UnitRenameTest and UnitRowTest to reach the units page
 * and its rows.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.db.MyLesson;
import app.db.MyUnit;

import com.ou.wc.root.RootActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unitlist.UnitListFragment;

/** My units: units deleted from their rows' menu go; a new one made on the create screen is stored with its lesson and listed. */
@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

    @Test
    public void deletedUnitGoesAndNewUnitWithTwoWordsIsSavedAndListed() throws Exception {
        RootActivity main = (RootActivity) StartScreens.mainScreen();
        UnitListFragment units = unitsPage(main);
        View page = units.H;
        // The Delete text comes from a numbered string resource and is reused for both rows below.
        String delete = main.getString(2131886242);
        // Waits until the row exists and its Delete text is present, so the first tap finds
        // something to click.
        StartScreens.idleUntil(() -> row(page, "同音词语") != null && StartScreens.find(row(page, "同音词语"), delete) != null);
        int before = stored().size();
        // Two of the seeded units go, so a unit more stays within a non-member's count.
        for (String name : new String[]{"同音词语", "形近字"}) {
            // The row's swipe menu: Delete, then the confirmation's button.
            StartScreens.find(row(page, name), delete).performClick();
            // The confirmation is taken as the latest shown dialog; button matches a Button only,
            // so a title with the same text is passed over.
            button(StartScreens.shownDialog().getWindow().getDecorView(), main.getString(2131886274)).performClick();
            CardsTest.settle(main);
            // Once deleted, the unit's row must no longer be found among the list's children.
            assertNull(row(page, name));
        }
        assertEquals(before - 2, stored().size());
        // Database and list shrink alike; with 5 units before, both should show 3 afterwards.
        assertEquals(before - 2, ((ViewGroup) page.findViewById(R.id.list)).getChildCount());

        // The units page's "new" item on the main screen's bar.
        android.widget.Toolbar bar = main.findViewById(R.id.toolbar);
        assertTrue(bar.isShown() && bar.getMenu().findItem(2131296673).isVisible());
        // clickMenuItem returns true only if the activity handled the item, and the handler is
        // expected to queue the create screen's intent.
        assertTrue(shadowOf(main).clickMenuItem(2131296673));
        Activity create = StartScreens.open(shadowOf(main).getNextStartedActivity());
        CardsTest.settle(create);
        create.findViewById(R.id.btn_save_cards).performClick();
        // Saving without a unit name must show the empty-name toast and leave the stored count
        // unchanged, which the next line checks.
        assertEquals(create.getString(R.string.create_card_empty_name_toast_text), ShadowToast.getTextOfLatestToast());
        assertEquals(before - 2, stored().size());

        ((EditText) create.findViewById(R.id.txt_card_name)).setText("我的");
        ((EditText) create.findViewById(R.id.txt_group_name)).setText("第一课");
        ((EditText) create.findViewById(R.id.txt_title)).setText("你好");
        // Adding a card appends a row to the create screen's list, and its title field is then
        // filled through the last child.
        create.findViewById(R.id.btn_add_card).performClick();
        CardsTest.settle(create);
        SwipeRecyclerView list = create.findViewById(R.id.list);
        ((EditText) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.txt_title)).setText("学习");
        create.findViewById(R.id.btn_save_cards).performClick();

        // One unit more than after the deletions: with 5 before, 3 remain and the new one makes 4.
        assertEquals(before - 1, stored().size());
        // The new unit is read at index before minus 2, right after the remaining units, so this
        // relies on stored returning the units in the order they were added.
        MyUnit unit = (MyUnit) stored().get(before - 2);
        assertEquals("我的", unit.unitName);
        MyLesson lesson = (MyLesson) unit.lessons.get(0);
        assertEquals("第一课", lesson.lessonName);
        // The two card titles are stored as one text, joined by a single space.
        assertEquals("你好 学习", lesson.texts);
        units.M();
        StartScreens.idleUntil(() -> StartScreens.find(page, "我的") != null);
        assertTrue(StartScreens.texts(page).toString(), StartScreens.texts(page).contains("我的"));
    }

    /** Opens the main screen's units tab and gives its page. */
    static UnitListFragment unitsPage(RootActivity main) throws InterruptedException {
        UnitListFragment units = null;
        // Every page that is a UnitListFragment has its tab tapped; if several match, the last one
        // is returned, and null is returned if none does.
        for (int i = 0; i < main.mainAdapter.fragments.size(); i++) {
            if (main.mainAdapter.fragments.get(i) instanceof UnitListFragment) {
                units = (UnitListFragment) main.mainAdapter.fragments.get(i);
                StartScreens.tab(main, i);
            }
        }
        return units;
    }

    /** The button that reads the text (a dialog's title may read the same). */
    static View button(View root, String text) {
        if (root instanceof android.widget.Button && text.contentEquals(((android.widget.Button) root).getText())) {
            return root;
        }
        // The loop condition ends the search at once when root is not a ViewGroup.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = button(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    static View row(View page, String text) {
        // Only the list's current child views are searched, so a row that is not attached as a
        // child gives null.
        ViewGroup list = page.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartScreens.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static List<?> stored() {
        // The units are read back from the local database together with their lessons, which the
        // lesson checks above rely on.
        return app.util.AppUtils.getLocalDatabase().listUnitsWithLessons();
    }
}
