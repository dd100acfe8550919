package app.os;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

/**
 * Makes a MediaRecorder; from Android 12 on it is tied to the context.
 */
public final class MediaRecorderFactory {
    private MediaRecorderFactory() {
    }

    public static MediaRecorder create(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            return new MediaRecorder(context);
        }
        return new MediaRecorder();
    }
}
