package com.ou.android.network;

import android.content.Context;
import android.media.MediaPlayer;

import app.media.AudioUtils;

/** Players for the user's recordings. */
public final class MediaHelper {
    private MediaHelper() {
    }

    /**
     * A prepared player for a recording's sound (the bytes of its file, as the wcRecord table
     * keeps them), or null when there is none or it can't be played. index names the temporary
     * file the bytes are played from.
     */
    public static MediaPlayer createPlayer(int index, byte[] sound, Context context) {
        return AudioUtils.createPlayer(index, sound, context);
    }
}
