package com.ou.wc;

import android.app.Activity;

import app.settings2.SettingItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The memos' swipe hint runs its delayed task (a class of its own: it needs the sample data a first start seeds, fresh in its JVM). */
@RunWith(RobolectricTestRunner.class)
public class SwipeHintTest {

    /** My memos with two or more memos: a second after they show, the swipe hint opens the first row's menu. */
    @Test
    public void memosSwipeHintRuns() throws Exception {
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100000, 50000, 50000);
        Activity root = SharedJoinsTest.mainScreen();
        SharedJoinsTest.tapSetting(root, SettingItem.MyMemos);
        com.ou.wc.root.setting.memo.MemosActivity memos = (com.ou.wc.root.setting.memo.MemosActivity) StartScreens.open(shadowOf(root).getNextStartedActivity());
        StartScreens.idleUntil(() -> memos.memoTexts.size() > 1);
        com.yanzhenjie.recyclerview.SwipeRecyclerView list = memos.binding.recyclerView;
        StartScreens.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return list.F0 != -1;
        });
        assertEquals(list.getHeaderCount() + 1, list.F0);
    }
}
