package app.jobs;

import app.card.task.CardsFragment;

import pronunciation.PronunciationRunnable;

/**
 * Plays the sounds of one card page on the cards fragment's executor, one after the other. Kind
 * 1 plays the page's answer line only; any other kind repeats every line.
 */
public final class PagingHost implements Runnable {
    public final int page;
    public final int kind;
    public final CardsFragment fragment;

    public PagingHost(int page, int kind, CardsFragment fragment) {
        this.page = page;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PronunciationRunnable.play(this.fragment.buildSoundTexts(this.page, this.kind != 1));
    }
}
