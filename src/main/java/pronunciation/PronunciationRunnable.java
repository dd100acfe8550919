package pronunciation;

import android.content.Context;
import android.media.MediaPlayer;

import app.cards.WordCardsFragment;
import app.media.AudioUtils;
import app.util2.AppHelper;

import app.sound.SoundEntry;

import java.util.List;

/**
 * A word card's pronunciation on the fragment's executor. kind 1 is the page change: the sounds of
 * the page's current reading are made ready (looked up, and their download started when not cached
 * yet), so a later play finds them. Any other kind plays every reading of the page, one sound after
 * the other, each waiting for the previous one to finish.
 */
public final class PronunciationRunnable implements Runnable {
    public final int page;
    public final int kind;
    public final WordCardsFragment fragment;

    public PronunciationRunnable(int page, int kind, WordCardsFragment fragment) {
        this.page = page;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            for (String title : this.fragment.getSoundsForItem(this.page, false)) {
                AudioUtils.downloadSoundByTitle(title);
            }
            return;
        }
        play(this.fragment.getSoundsForItem(this.page, true));
    }

    /** Plays every reading of the card that is shown now (the play button). */
    public static void playCurrent(WordCardsFragment fragment) {
        play(fragment.getSoundsForItem(fragment.curIndex, true));
    }

    /** Sounds not cached yet are skipped; their download has been started by the lookup. */
    public static void play(List<String> titles) {
        // DialogUtils.stopPlaying interrupts this thread, which ends the wait below.
        dialog.DialogUtils.playingThread = Thread.currentThread();
        try {
            playAll(titles);
        } finally {
            dialog.DialogUtils.playingThread = null;
        }
    }

    private static void playAll(List<String> titles) {
        Context context = AppHelper.getAppContext();
        int index = 0;
        for (String title : titles) {
            SoundEntry entry = AudioUtils.downloadSoundByTitle(title);
            if (entry == null) {
                continue;
            }
            MediaPlayer player = AudioUtils.createPlayer(index++, entry.data, context);
            if (player == null) {
                continue;
            }
            final Object done = new Object();
            final boolean[] finished = {false};
            player.setOnCompletionListener(p -> {
                synchronized (done) {
                    finished[0] = true;
                    done.notifyAll();
                }
            });
            player.start();
            synchronized (done) {
                // A player that never reports completion is given up after 10 s.
                long end = System.currentTimeMillis() + 10000L;
                while (!finished[0]) {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0) {
                        break;
                    }
                    try {
                        done.wait(left);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        player.release();
                        return;
                    }
                }
            }
            player.release();
        }
    }
}
