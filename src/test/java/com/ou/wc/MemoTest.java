package com.ou.wc;

import android.content.Intent;
import android.view.View;

import app.db.BackgroundTask;
import app.db.LocalDatabase;
import app.db.MyMemo;
import com.ou.wc.root.setting.memo.MemosActivity;
import memoaccess.MemoDatabaseHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The memos screen lists the memos the app stored, and deleting a row takes it off the screen. */
@RunWith(RobolectricTestRunner.class)
public class MemoTest {

    @Test
    public void storedMemoShowsAndDeletingRemovesIt() throws Exception {
        LocalDatabase database = MemoDatabaseHolder.getInstance();
        // The app's own memo writer: the default memos it seeds.
        new BackgroundTask(database).run();
        List<?> stored = database.queryMemos();
        assertTrue(stored.size() > 1);
        String text = ((MyMemo) stored.get(0)).text;

        MemosActivity screen = openMemos();
        View root = screen.getWindow().getDecorView();
        StartScreens.idleUntil(() -> StartScreens.find(root, text) != null);
        assertTrue(StartScreens.texts(root).contains(text));

        // Position 1 is the first row under the section header, as the swipe menu's delete passes it.
        screen.deleteMemo(1);
        StartScreens.idleUntil(() -> StartScreens.find(root, text) == null);
        assertEquals(null, StartScreens.find(root, text));
        assertEquals(stored.size() - 1, screen.memoTexts.size());
        // Gone for good: the stored row went with it.
        assertEquals(stored.size() - 1, database.queryMemos().size());
    }

    static MemosActivity openMemos() throws Exception {
        return (MemosActivity) StartScreens.open(new Intent(RuntimeEnvironment.getApplication(), MemosActivity.class));
    }
}
