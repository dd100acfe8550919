package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toolbar;

import com.ou.android.customui.AutoPagingScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cards of a Home lesson, from the start: the memo face shows the memo, the bar's item is titled as its screen. */
@RunWith(RobolectricTestRunner.class)
public class LessonCardsTest {

    /** A memo saved on 大 of the lesson 人和大 shows on the card's back, the memo face by default, after a tap on the card. */
    @Test
    public void memoFaceShowsSavedMemo() throws Exception {
        Activity cards = lessonCards("人和大");
        StartScreens.tap(cards.findViewById(R.id.btn_forward));
        CardsTest.settle(cards);
        StartScreens.tap(cards.findViewById(R.id.btn_favorite));
        View memoDialog = StartScreens.shownDialog().getWindow().getDecorView();
        MemoSavingTest.findInput(memoDialog).setText("big: da");
        StartScreens.tap(StartScreens.find(memoDialog, cards.getString(R.string.shareTo)));
        CardsTest.settle(cards);

        AutoPagingScrollView pager = cards.findViewById(R.id.pager);
        View card = pager.pageViews.get(pager.getScrollX() / pager.getWidth());
        StartScreens.tap(card.findViewById(R.id.flip_view));
        CardsTest.settle(cards);
        View memo = StartScreens.find(card, "big: da");
        assertTrue(StartScreens.texts(card).toString(), memo != null && memo.isShown());
    }

    /** The card bar's item that opens Card settings is titled as that screen's bar. */
    @Test
    public void barItemIsTitledAsTheScreenItOpens() throws Exception {
        Activity cards = lessonCards("人和大");
        Toolbar bar = cards.findViewById(R.id.toolbar);
        MenuItem item = bar.getMenu().findItem(R.id.shuffle);
        assertTrue(bar.isShown() && item.isVisible());
        assertTrue(shadowOf(cards).clickMenuItem(R.id.shuffle));
        Toolbar setBar = StartScreens.open(shadowOf(cards).getNextStartedActivity()).findViewById(R.id.toolbar);
        assertTrue(setBar.isShown());
        assertEquals(setBar.getTitle().toString(), item.getTitle().toString());
    }

    /** From the launcher, Agree, then the Home tab's row of the lesson: the card screen it opens, settled. */
    static Activity lessonCards(String lesson) throws Exception {
        Activity main = StartScreens.startToMain().get();
        ListView lessons = StartScreens.homePage(main).listView;
        View row = StartScreens.find(lessons, "    " + lesson);
        assertTrue(row != null && row.isShown());
        lessons.performItemClick(row, lessons.getPositionForView(row), 0);
        Activity cards = StartScreens.open(shadowOf(main).getNextStartedActivity());
        CardsTest.settle(cards);
        return cards;
    }
}
