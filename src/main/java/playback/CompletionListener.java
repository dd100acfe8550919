package playback;

import android.media.MediaPlayer;

/**
 * Frees a player made by AudioUtils.createPlayer once it has played to the end.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
