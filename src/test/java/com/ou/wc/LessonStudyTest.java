/*
 * Walks from the main screen into a unit's lesson list, opens the first lesson's menu sheet, taps
 * its Study row and checks the card screen that opens. Each screen is opened from the intent its
 * predecessor's shadow recorded, so the steps must run in this order, and each waits with
 * idleUntil because its rows and dialog appear only after loading.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ou.wc.root.RootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My lessons: the Study item of a lesson's menu opens the cards of its words. */
@RunWith(RobolectricTestRunner.class)
public class LessonStudyTest {

    @Test
    public void studyOpensTheLessonsCards() throws Exception {
        RootActivity main = (RootActivity) StartScreens.mainScreen();
        View page = UnitsTest.unitsPage(main).H;
        // The row appears only after the units load, so the test polls until it exists; clicking a
        // null row would throw.
        StartScreens.idleUntil(() -> UnitsTest.row(page, "同音词语") != null);
        UnitsTest.row(page, "同音词语").performClick();
        Activity lessons = StartScreens.open(shadowOf(main).getNextStartedActivity());
        View root = lessons.getWindow().getDecorView();
        StartScreens.idleUntil(() -> StartScreens.find(root, main.getString(R.string.my_lessons_menu)) != null);
        // The first lesson's menu (its words: 纪念 记念), then the sheet's row Study.
        StartScreens.find(root, main.getString(R.string.my_lessons_menu)).performClick();
        // The sheet is a dialog that shows only after the click's work runs.
        StartScreens.idleUntil(() -> StartScreens.shownDialog() != null);
        View study = StartScreens.find(StartScreens.shownDialog().getWindow().getDecorView(), main.getString(R.string.prompt_lessons_play));
        // The match is the label text; climbing parents until the direct child of the RecyclerView
        // reaches the item row that gets the click. The label must sit under a RecyclerView.
        while (!(study.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            study = (View) study.getParent();
        }
        study.performClick();

        Activity cards = StartScreens.open(shadowOf(lessons).getNextStartedActivity());
        CardsTest.settle(cards);
        // The title counts the current card and the total, here card 1 of the lesson's two words.
        assertEquals("1/ 2", ((TextView) cards.findViewById(R.id.title)).getText().toString());
        assertTrue(StartScreens.texts(cards.getWindow().getDecorView()).contains("纪念"));
    }
}
