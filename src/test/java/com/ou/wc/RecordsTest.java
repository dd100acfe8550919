/*
 * Records a take on the card screen, then checks Settings' My recordings list in three steps: the
 * take's row shows its word, a tap on that row starts CardsActivity, and its delete leaves
 * recordTexts empty after the list screen is stopped and resumed. The recording half runs first
 * because the list shows what that half saved.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.cards.WordCardsFragment;
import app.settings2.SettingItem;

import com.ou.wc.root.card.CardsActivity;
import com.ou.wc.root.setting.record.RecordsActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

/** The records list job: Settings' My recordings lists a take by its word, opens its card, and a delete stays gone. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void recordsListOpensAndDeletesATake() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the files directory 50000 free of 100000 blocks, so a storage check before
        // recording sees room.
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity main = StartScreens.mainScreen();
        Activity cards = StartScreens.openCards("大人", "你好");
        WordCardsFragment fragment = (WordCardsFragment) ((CardsActivity) cards).n().c.g().get(0);
        cards.findViewById(R.id.btn_all_py).performClick();
        // The wait after tapping btn_all_py ends once the fragment's player holds a recorder; only
        // then does currentFile name the file being written.
        StartScreens.idleUntil(() -> fragment.soundPlayer.recorder != null);
        // Puts bytes in that file so the take saved next has content on disk.
        Files.write(new File(fragment.soundPlayer.currentFile).toPath(), "aac bytes".getBytes());
        fragment.recordingView.findViewById(R.id.speech_action_button).performClick();
        StartScreens.idleUntil(() -> false);

        SharedJoinsTest.tapSetting(main, SettingItem.MyRecords);
        ActivityController<? extends Activity> control = StartScreens.control(shadowOf(main).getNextStartedActivity());
        RecordsActivity records = (RecordsActivity) control.get();
        SwipeRecyclerView list = records.binding.recyclerView;
        StartScreens.idleUntil(() -> list.getChildCount() > 1);
        // The test reads the child at index 1 as the take's row, which is why it waited for more
        // than one child.
        View row = list.getChildAt(1);
        assertTrue(StartScreens.texts(row).toString(), StartScreens.texts(row).contains("大人"));

        View tapped = StartScreens.find(row, "大人");
        // Climbs from the text to the nearest ancestor with a click listener, since the tap goes
        // to whichever view holds the listener.
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        StartScreens.idleUntil(() -> false);
        Intent opened = shadowOf(records).getNextStartedActivity();
        assertEquals(CardsActivity.class.getName(), opened.getComponent().getClassName());

        StartScreens.find(row, records.getString(2131886242)).performClick();
        StartScreens.idleUntil(() -> false);
        // A full stop and restart of the list screen, so the list is read again rather than kept
        // from before the delete.
        control.pause().stop().start().resume();
        StartScreens.idleUntil(() -> false);
        assertEquals(0, records.recordTexts.size());
    }
}
