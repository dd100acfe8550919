package playback;

import android.media.MediaPlayer;

/**
 * Listener of a player made by AudioUtils.createPlayer; it plays sound only, so a video size needs
 * nothing.
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
    }
}
