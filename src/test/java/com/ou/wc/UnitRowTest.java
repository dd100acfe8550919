/*
 * Opens the main screen, switches to the units page, waits until a row shows "同音词语" and taps it.
 * The intent that the tap queues must name MyLessonsActivity and carry that unit's id.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ou.wc.root.RootActivity;
import com.ou.wc.root.create.mylessons.MyLessonsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unitlist.UnitListFragment;

/** The unit row job: a tap on a unit's row on the Create page opens its lessons. */
@RunWith(RobolectricTestRunner.class)
public class UnitRowTest {

    @Test
    public void unitRowOpensItsLessons() throws Exception {
        RootActivity main = (RootActivity) StartScreens.mainScreen();
        UnitListFragment units = UnitsTest.unitsPage(main);
        View page = units.H;
        StartScreens.idleUntil(() -> UnitsTest.row(page, "同音词语") != null);
        UnitsTest.row(page, "同音词语").performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the row opens a screen", started);
        assertEquals(MyLessonsActivity.class.getName(), started.getComponent().getClassName());
        for (Object unit : units.units) {
            if ("同音词语".equals(((app.db.MyUnit) unit).unitName)) {
                // getIntExtra falls back to -1, so if the intent carries no KEY_UNIT_ID, the
                // assertion fails unless the unit's id is itself -1.
                assertEquals(((app.db.MyUnit) unit).unitId.intValue(), started.getIntExtra("KEY_UNIT_ID", -1));
            }
        }
    }
}
