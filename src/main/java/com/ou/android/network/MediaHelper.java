package com.ou.android.network;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.File;

/** Players for the user's recordings. */
public final class MediaHelper {
    private MediaHelper() {
    }

    /**
     * A prepared player for the file at path, or null when it can't be played. audioSessionId 0
     * lets the system choose one.
     */
    public static MediaPlayer createPlayer(int audioSessionId, String path, Context context) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        MediaPlayer player = audioSessionId != 0
                ? MediaPlayer.create(context, Uri.fromFile(new File(path)), null, null, audioSessionId)
                : MediaPlayer.create(context, Uri.fromFile(new File(path)));
        if (player == null) {
            Log.e("MediaHelper", "createPlayer: can't play " + path);
        }
        return player;
    }
}
