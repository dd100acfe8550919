package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import app.date.DateUtils;

import com.ou.android.network.AppHelper;
import com.ou.wc.managers.plan.Piece;
import com.ou.wc.managers.plan.Plan;
import com.ou.wc.root.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import study.StudyFragment;
import util2.AppGlobals;

/** The review plan: each visit to the cards adds to the saved plan, and the study page lists what is due and opens it. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    @Test
    public void studiedWordsStayInPlanAndDueWordsOpenFromStudyPage() throws Exception {
        RootActivity main = (RootActivity) StartScreens.mainScreen();
        CardsTest.openCards("你好");
        StartScreens.idleUntil(() -> pieceTexts().size() == 1);
        // A second visit starts from the saved plan: its word joins the first instead of replacing it.
        CardsTest.openCards("学习");
        StartScreens.idleUntil(() -> pieceTexts().size() == 2);
        assertEquals("[你好, 学习]", pieceTexts().toString());

        // A day later the day's piece, holding both words, is due for its first review.
        Plan plan = AppGlobals.loadPlan();
        AppHelper.Companion.savePlan(new Plan(plan.planId, plan.title, new Date(System.currentTimeMillis() - 86_400_000L),
                plan.distances, plan.groupId, plan.weeks, plan.pieces, plan.boxes, plan.learns));
        StudyFragment study = null;
        for (int i = 0; i < main.mainAdapter.fragments.size(); i++) {
            if (main.mainAdapter.fragments.get(i) instanceof StudyFragment) {
                study = (StudyFragment) main.mainAdapter.fragments.get(i);
                StartScreens.tab(main, i);
            }
        }
        ListView rows = (ListView) study.H;
        assertEquals(1, rows.getCount());
        String shown = StartScreens.texts(rows).toString();
        assertTrue(shown, shown.contains("你好") && shown.contains("学习"));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent cards = shadowOf(main).getNextStartedActivity();
        assertEquals("[你好, 学习]", String.valueOf(cards.getSerializableExtra("KEY_INIT_TEXTS")));
    }

    /** The plan's day count is in whole calendar days, also across the spring's daylight saving change (a 23-hour day). */
    @Test
    public void dayCountSpansADaylightSavingChange() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Calendar before = new GregorianCalendar(2024, Calendar.MARCH, 9, 12, 0);
            Calendar after = new GregorianCalendar(2024, Calendar.MARCH, 11, 12, 0);
            assertEquals(2, DateUtils.daysBetween(before.getTime(), after.getTime()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static List<String> pieceTexts() {
        Plan plan = AppGlobals.loadPlan();
        List<String> texts = new ArrayList<>();
        for (Piece piece : plan != null ? plan.pieces : new ArrayList<Piece>()) {
            texts.addAll(piece.texts);
        }
        return texts;
    }
}
