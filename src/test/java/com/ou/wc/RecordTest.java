/*
 * Opens cards for two words, taps the first card's record button and waits for the fragment's
 * recorder to be recording. Bytes are written into the recorder's current file by hand, then Stop
 * is tapped and the wcRecord rows for the word are counted; last, the listen button must create a
 * player. Free storage, the audio permission and the media length are set before the cards open.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.cards.WordCardsFragment;
import app.data.DataUtils;

import com.ou.wc.root.card.CardsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

/**
 * The voice records job: the card's record button opens the panel and starts a take; Stop stores
 * it (a wcRecord row of the word); the listen button plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    @Test
    public void recordButtonRecordsAndStopStoresTheTake() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 100000 blocks, 50000 free and 50000 available in the files directory.
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The host's players: every sound lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity cards = StartScreens.openCards("大人", "你好");
        WordCardsFragment fragment = (WordCardsFragment) ((CardsActivity) cards).n().c.g().get(0);
        assertTrue("record on the first card", cards.findViewById(R.id.btn_all_py).isEnabled());
        assertTrue("listen on the first card", cards.findViewById(R.id.btn_all_surface).isEnabled());

        cards.findViewById(R.id.btn_all_py).performClick();
        // The recorder is created after the click's work runs, so it is polled for.
        StartScreens.idleUntil(() -> fragment.soundPlayer.recorder != null);
        assertNotNull("a take runs", fragment.soundPlayer.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(fragment.soundPlayer.recorder).getState());
        // The microphone's take (Robolectric's recorder writes no file).
        Files.write(new File(fragment.soundPlayer.currentFile).toPath(), "aac bytes".getBytes());

        // Stop is looked up in the fragment's recording panel, not in the activity's views.
        View stop = fragment.recordingView.findViewById(R.id.speech_action_button);
        stop.performClick();
        // Waits for a row, then requires exactly one: two would mean the take was stored twice.
        StartScreens.idleUntil(() -> records() > 0);
        assertEquals(1, records());

        cards.findViewById(R.id.btn_all_surface).performClick();
        StartScreens.idleUntil(() -> fragment.soundPlayer.player != null);
        assertNotNull("the take plays", fragment.soundPlayer.player);
    }

    /**
     * Opens and closes its own handle on each call, since idleUntil may call it many times.
     */
    private static long records() {
        SQLiteDatabase db = DataUtils.getPrimaryInstance().openDatabase();
        try {
            // SQLite's SUBSTR is 1-based, so text from its third character on must equal 大人: a
            // stored "xx大人" matches, "大人" alone does not.
            return android.database.DatabaseUtils.queryNumEntries(db, "wcRecord", "SUBSTR(text, 3) = ?", new String[]{"大人"});
        } finally {
            db.close();
        }
    }
}
