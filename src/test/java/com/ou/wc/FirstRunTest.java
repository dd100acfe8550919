/*
 * Starts the main screen, waits for first-run seeding, then walks every seeded unit and its
 * lessons from the local database. Each lesson must carry non-empty texts, lesson 2 of the 形近字
 * unit must be exactly 刀力, and the totals must come to 3 units, 60 lessons and 63 memos.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.db.LocalDatabase;
import app.db.MyLesson;
import app.db.MyUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import util.AppUtils;

/** The first run: once the consent is given, the sample units, lessons and memos are seeded, each look-alike group one lesson numbered in order. */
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
            for (Object lesson : unit.lessons) {
                String texts = ((MyLesson) lesson).texts;
                // The message names the unit and the lesson, so a failure points at the empty one.
                assertTrue(unit.unitName + " " + ((MyLesson) lesson).lessonName, texts != null && !texts.isEmpty());
                if ("形近字".equals(unit.unitName) && "2".equals(((MyLesson) lesson).lessonName)) {
                    assertEquals("刀力", texts);
                }
            }
        }
        assertEquals(3, units.size());
        assertEquals(60, lessons);
        assertEquals(63, database.queryMemos().size());
    }
}
