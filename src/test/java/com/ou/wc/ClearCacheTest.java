/*
 * Seeds one cached sound both as a repository row and as a file under the cache directory's
 * CosDownloads folder. It then drives the main screen's tab 4 to the row carrying the clear-cache
 * label, confirms the dialog and waits for a toast. Only after that toast does it check that the
 * row and the file are both gone. sound() reads the row back through the repository, and
 * visiblePage() picks the Settings list out of the main screen's fragment container.
 */
package com.ou.wc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.sound.SoundRepository;
import app.sound2.SoundManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The clear-cache job: the Settings row, confirmed, removes the cached sounds' rows and files and says so. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {

    @Test
    public void clearCacheRemovesSoundRowsAndFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the files directory a StatFs entry of 100000 blocks with 50000 free and 50000
        // available, so free-space queries on it see room.
        ShadowStatFs.registerStats(app.getFilesDir(), 100000, 50000, 50000);
        SoundManager.saveSound("dà rén", "mp3 bytes".getBytes());
        File downloaded = new File(app.getCacheDir(), "CosDownloads/dà rén.mp3");
        downloaded.getParentFile().mkdirs();
        Files.write(downloaded.toPath(), "mp3 bytes".getBytes());
        // Without this check the later assertNull could pass only because the save never happened.
        assertNotNull(sound());

        Activity main = StartScreens.mainScreen();
        StartScreens.tab(main, 4);
        ListView settings = visiblePage(main);
        String row = app.getString(2131886605);
        // Rows are built one by one from the adapter, not read from the list's children, so a row
        // that is off screen is still found; if no row's texts contain the label, nothing is
        // clicked.
        for (int i = 0; i < settings.getAdapter().getCount(); i++) {
            View view = settings.getAdapter().getView(i, null, settings);
            if (StartScreens.texts(view).contains(row)) {
                settings.performItemClick(view, i, i);
                break;
            }
        }
        // Cleared here so the wait below ends only on a toast raised after the confirmation.
        ShadowToast.reset();
        // The confirmation's positive button.
        ((C0.c_2) StartScreens.shownDialog()).h.getButtonsLayout().getActionButtons()[0].performClick();
        StartScreens.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertNull(sound());
        assertFalse(downloaded.exists());
        assertTrue(ShadowToast.getLatestToast() != null);
    }

    private static Object sound() {
        return ((SoundRepository) ((kotlin.Lazy<?>) SoundRepository.lock).getValue()).findSound(app.locale.Language.zh_cn.getValue(), "dà rén");
    }

    /**
     * Returns the first visible ListView among the container's children, skipping hidden ones, and
     * throws an AssertionError when there is none.
     */
    private static ListView visiblePage(Activity main) {
        ViewGroup container = main.findViewById(R.id.fragment_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            View page = container.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE && page instanceof ListView) {
                return (ListView) page;
            }
        }
        throw new AssertionError("no settings list");
    }
}
