/*
 * Renames a listed unit through a menu text in its row and the dialog that text opens. The new
 * name is then checked in three places: the units page, the units stored in the local database,
 * and the title of the lessons screen that the renamed row opens. The lessons screen must also
 * list the name of the unit's first lesson. The page view is captured once and searched again
 * after each step, with idleUntil giving the list time to redraw.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.db.MyUnit;

import com.ou.wc.root.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unitlist.UnitListFragment;

/** My units: a unit renamed from its row's menu keeps the new name, and its row opens its lessons page. */
@RunWith(RobolectricTestRunner.class)
public class UnitRenameTest {

    @Test
    public void renamedUnitShowsNewNameAndOpensItsLessons() throws Exception {
        RootActivity main = (RootActivity) StartScreens.mainScreen();
        UnitListFragment units = UnitsTest.unitsPage(main);
        View page = units.H;
        // Waits until the units page lists "形近字" before anything in its row is tapped.
        StartScreens.idleUntil(() -> StartScreens.find(page, "形近字") != null);

        // Taps the text that matches a numbered string resource within that row only; the dialog
        // it shows is then read as the latest shown dialog.
        StartScreens.find(UnitsTest.row(page, "形近字"), main.getString(2131886210)).performClick();
        Dialog dialog = StartScreens.shownDialog();
        MemoSavingTest.findInput(dialog.getWindow().getDecorView()).setText("相近字");
        StartScreens.find(dialog.getWindow().getDecorView(), main.getString(2131886272)).performClick();
        StartScreens.idleUntil(() -> StartScreens.find(page, "相近字") != null);
        assertTrue(StartScreens.texts(page).toString(), StartScreens.texts(page).contains("相近字"));
        boolean stored = false;
        // The |= keeps stored true once any unit matches, while the loop still goes through every
        // stored unit.
        for (Object unit : UnitsTest.stored()) {
            stored |= "相近字".equals(((MyUnit) unit).unitName);
        }
        assertTrue("renamed unit stored", stored);

        UnitsTest.row(page, "相近字").performClick();
        // The row's tap queues an intent on the main activity; opening it builds and resumes the
        // lessons screen.
        Activity lessons = StartScreens.open(shadowOf(main).getNextStartedActivity());
        View root = lessons.getWindow().getDecorView();
        assertEquals("相近字", ((com.ou.wc.root.create.mylessons.MyLessonsActivity) lessons).getActionBarTitle());
        MyUnit unit = renamed(units);
        // The first lesson of the renamed unit in the page's own list gives the name the lessons
        // screen must show.
        String lesson = ((app.db.MyLesson) unit.lessons.get(0)).lessonName;
        StartScreens.idleUntil(() -> StartScreens.find(root, lesson) != null);
        assertTrue(StartScreens.texts(root).toString(), StartScreens.texts(root).contains(lesson));
    }

    private static MyUnit renamed(UnitListFragment units) {
        for (Object unit : units.units) {
            if ("相近字".equals(((MyUnit) unit).unitName)) {
                return (MyUnit) unit;
            }
        }
        // Returns null when no unit in the page's list carries the new name.
        return null;
    }
}
