package com.ou.wc;

import static org.junit.Assert.assertEquals;

import app.db.LocalDatabase;
import app.db.MyUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import util.AppUtils;

/** The first run: once the consent is given, the sample units, lessons and memos are seeded. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void firstRunSeedsSampleUnitsAndMemos() throws Exception {
        StartScreens.startToMain();
        StartScreens.awaitFirstRun();
        LocalDatabase database = AppUtils.getProvider();
        List<MyUnit> units = database.listUnitsWithLessons();
        int lessons = 0;
        for (MyUnit unit : units) {
            lessons += unit.lessons.size();
        }
        assertEquals(3, units.size());
        assertEquals(61, lessons);
        assertEquals(63, database.queryMemos().size());
    }
}
