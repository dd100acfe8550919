/*
 * Checks two stroke features of the program. The first test opens the card screen for "三" through
 * StartScreens.openCards, taps the practice button and opens the quiz activity it queues. It then
 * taps the quiz's stroke views in a chosen order and reads the quiz's selectedIndex and
 * pendingIndex fields. The second test parses a path string and compares the path's bounds.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

import com.ou.wc.root.test.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The stroke quiz job: from the card screen's practice button, the character's card shows and the quiz takes the right stroke, not a wrong one. */
@RunWith(RobolectricTestRunner.class)
public class StrokeQuizTest {

    @Test
    public void quizAcceptsRightStrokeAndRefusesWrongOne() throws Exception {
        Activity cards = StartScreens.openCards("三");
        // getNextStartedActivity removes the queued intent, and it is null when the tap started
        // nothing.
        cards.findViewById(R.id.btn_speak).performClick();
        Intent started = shadowOf(cards).getNextStartedActivity();
        assertNotNull("the practice button opens the quiz", started);
        TestActivity quiz = (TestActivity) StartScreens.open(started);
        RelativeLayout panel = quiz.findViewById(R.id.test_panel);
        StartScreens.idleUntil(() -> panel.getChildCount() > 0);
        assertTrue("the character's card is shown", panel.getChildCount() > 0);
        // Each view in this list carries an Integer tag giving its place in the stroke order; the
        // assertion below expects three views for "三".
        List<?> strokes = quiz.shuffledTexts;
        assertEquals(3, strokes.size());

        // Trace: tag 0 selects 0; tag 2 skips ahead, so selectedIndex stays 0 and pendingIndex
        // records 2; tag 1 then moves selectedIndex to 1.
        stroke(strokes, 0).performClick();
        assertEquals(0, quiz.selectedIndex);
        stroke(strokes, 2).performClick();
        assertEquals("a wrong stroke is refused", 0, quiz.selectedIndex);
        assertEquals(2, quiz.pendingIndex);
        stroke(strokes, 1).performClick();
        assertEquals(1, quiz.selectedIndex);
    }

    private static View stroke(List<?> views, int tag) {
        for (Object view : views) {
            // Comparing through Integer.valueOf means a null or non-Integer tag never matches.
            if (Integer.valueOf(tag).equals(((View) view).getTag())) {
                return (View) view;
            }
        }
        throw new AssertionError("no stroke " + tag);
    }

    /** A stroke outline keeps its points on a 0 line: "M 10 0" and "L 100 0" are drawn, not skipped. */
    @Test
    public void outlineKeepsZeroCoordinates() {
        RectF bounds = new RectF();
        // With exact bounds, the points (10,0), (100,0) and (100,50) give left 10, top 0, right
        // 100 and bottom 50.
        app.print.AppUtils.parsePathString("M 10 0 L 100 0 L 100 50 Z").computeBounds(bounds, true);
        assertEquals(new RectF(10, 0, 100, 50), bounds);
    }
}
