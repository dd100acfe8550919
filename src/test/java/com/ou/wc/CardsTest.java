package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.daily.FeatureGate;
import app.support.util.AppUtils;

import com.ou.android.customui.AutoPagingScrollView;
import com.ou.android.customui.CustomSegmentView;
import com.ou.wc.root.card.cards.CardOneView;
import com.ou.wc.root.card.cards.cardset.CardSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The cards job: the card screen shows one card per text, the first one first, and the next button moves on. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @Test
    public void showsFirstCardAndNextButtonMovesToSecond() throws Exception {
        Activity cards = openCards("你好", "学习", "中国");
        AutoPagingScrollView pager = cards.findViewById(R.id.pager);
        TextView position = cards.findViewById(R.id.title);

        assertEquals(3, pager.pageViews.size());
        assertEquals("1/ 3", position.getText().toString());
        assertTrue(StartScreens.texts(shownCard(pager)).toString(), StartScreens.texts(shownCard(pager)).contains("你好"));

        cards.findViewById(R.id.btn_forward).performClick();
        settle(cards);

        assertEquals("2/ 3", position.getText().toString());
        assertTrue(StartScreens.texts(shownCard(pager)).toString(), StartScreens.texts(shownCard(pager)).contains("学习"));
    }

    /** A member picks the explanation front in the card set screen; the card shows its word's example word and sentence. */
    @Test
    public void explanationFaceShowsExampleWordAndSentence() throws Exception {
        MemberSyncTest.savePaidMember();
        StartScreens.mainScreen();
        StartScreens.idleUntil(FeatureGate::isVip);
        Activity cards = StartScreens.openCards("大人");
        assertTrue(shadowOf(cards).clickMenuItem(R.id.shuffle));
        CardSetActivity set = (CardSetActivity) StartScreens.open(shadowOf(cards).getNextStartedActivity());
        set.binding.frontCardTypeGrid.getChildAt(3).performClick();

        cards = StartScreens.openCards("大人");
        settle(cards);
        AutoPagingScrollView pager = cards.findViewById(R.id.pager);
        java.util.List<String> shown = StartScreens.texts(shownCard(pager));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("dà rén", "adult", "大人和孩子都来了。", "Adults and children all came.")));
    }

    /** A character with two readings (中) shows the control that switches between them on its card. */
    @Test
    public void cardOfACharacterWithTwoReadingsShowsTheirSwitch() throws Exception {
        Activity cards = openCards("中");
        CustomSegmentView<?> readings = ((CardOneView) shownCard(cards.findViewById(R.id.pager))).segmentView;

        assertNotNull(readings);
        assertTrue(readings.isShown());
        assertEquals(2, readings.getChildCount());
    }

    /** Opens the card screen on the texts as the app's openCards starts it, and lets it settle. */
    static Activity openCards(String... texts) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        ContextWrapper caller = new ContextWrapper(app) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        };
        AppUtils.Companion.openCards(caller, new ArrayList<>(Arrays.asList(texts)), 0, null);
        assertNotNull("openCards starts the card screen", started[0]);
        Activity cards = StartScreens.open(started[0]);
        settle(cards);
        return cards;
    }

    /** The card the pager's scroll position shows. */
    private static View shownCard(AutoPagingScrollView pager) {
        return pager.pageViews.get(pager.getScrollX() / pager.getWidth());
    }

    /**
     * Lets the background loads finish and the pager's timed checks run, drawing a frame after each
     * step as the screen would (Robolectric draws none itself; the pager's scroll animation moves
     * on each drawn frame).
     */
    static void settle(Activity activity) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            decor.draw(frame);
        }
    }
}
