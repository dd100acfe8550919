package playback;

import android.media.MediaPlayer;

/**
 * Listener of a player made by AudioUtils.createPlayer, which is prepared synchronously; the caller
 * starts it, so being prepared needs nothing more.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
    }
}
