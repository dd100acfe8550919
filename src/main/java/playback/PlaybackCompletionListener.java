package playback;

import android.media.MediaPlayer;

import java.lang.reflect.Method;

/**
 * When a recorded voice has played to the end (kind 1), frees the player and clears the owner's
 * mediaPlayer, so the owner never holds a freed player.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object owner;

    public PlaybackCompletionListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        try {
            Method getter = this.owner.getClass().getMethod("getMediaPlayer");
            // Only the player that finished is cleared; a newer one started since is kept.
            if (getter.invoke(this.owner) == mediaPlayer) {
                this.owner.getClass().getMethod("setMediaPlayer", MediaPlayer.class).invoke(this.owner, (Object) null);
            }
        } catch (ReflectiveOperationException e) {
            // The owner has no mediaPlayer property: nothing to clear.
        }
    }
}
