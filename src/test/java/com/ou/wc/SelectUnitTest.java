package com.ou.wc;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking one of my units for new cards (a class of its own: it needs the sample data a first start seeds, fresh in its JVM). */
@RunWith(RobolectricTestRunner.class)
public class SelectUnitTest {

    /** New unit (Create tab's bar), then its header's Select: a unit picked there opens its page through navigation. */
    @Test
    public void unitPickedInSelectMyOpensItsPage() throws Exception {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100000, 50000, 50000);
        Activity root = SharedJoinsTest.mainScreen();
        SharedJoinsTest.tab(root, 2);
        android.widget.Toolbar bar = root.findViewById(R.id.toolbar);
        assertTrue(bar.getMenu().toString(), bar.isShown() && bar.getMenu().findItem(2131296673).isVisible());
        assertTrue(shadowOf(root).clickMenuItem(2131296673));
        Activity create = StartScreens.open(shadowOf(root).getNextStartedActivity());
        StartScreens.idleUntil(() -> false);
        create.findViewById(2131296446).performClick();
        Activity select = StartScreens.open(shadowOf(create).getNextStartedActivity());
        StartScreens.idleUntil(() -> false);
        ListView units = select.findViewById(R.id.listView);
        assertTrue(units.getAdapter().getCount() > 0);
        units.performItemClick(units.getAdapter().getView(0, null, units), 0, 0);
        StartScreens.idleUntil(() -> false);
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment) ((androidx.appcompat.app.f) select).n().B(R.id.navHostFragment_1);
        assertEquals(R.id.myunit, host.Z.f().h);
    }
}
