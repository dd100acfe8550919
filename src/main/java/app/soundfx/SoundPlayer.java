package app.soundfx;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import app.provider.ComponentProvider;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Plays the sound effects through a SoundPool. ComponentProvider sets context, audioManager,
 * soundPool and soundMap, then loads each effect from its raw resource.
 */
public final class SoundPlayer {
    /** The app's one player, built and loaded by ComponentProvider(1) on first use. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Lazy<SoundPlayer> lazyInstance = (Lazy) LazyKt.lazy(new ComponentProvider(1));

    public Context context;
    public AudioManager audioManager;
    public SoundPool soundPool = new SoundPool.Builder()
            .setMaxStreams(3)
            .setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build())
            .build();
    // Effect to the SoundPool's sound id
    public Map<SoundEffect, Integer> soundMap = new HashMap<>();

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setAudioManager(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    public final void setSoundPool(SoundPool soundPool) {
        this.soundPool = soundPool;
    }

    public final void setSoundMap(Map<SoundEffect, Integer> soundMap) {
        this.soundMap = soundMap;
    }

    /** Effect to the SoundPool's sound id of each loaded effect. */
    public final Map<SoundEffect, Integer> getSoundIds() {
        return this.soundMap;
    }

    public final void load(SoundEffect effect, int rawResId) {
        this.soundMap.put(effect, this.soundPool.load(this.context, rawResId, 1));
    }

    /** Plays at the music stream's current volume; an effect not loaded plays nothing. */
    public final void play(SoundEffect effect) {
        Integer soundId = this.soundMap.get(effect);
        if (soundId == null) {
            return;
        }
        float volume = 1.0f;
        if (this.audioManager != null) {
            int max = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (max > 0) {
                volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
            }
        }
        this.soundPool.play(soundId, volume, volume, 1, 0, 1.0f);
    }
}
