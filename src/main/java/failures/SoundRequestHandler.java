package failures;

import android.util.Log;

import completion.DownloadCompletion;

import download.SoundDownloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The failure handler of the sound request for one title: logs the error and ends the download
 * with it, which frees the title's key in the downloader.
 */
public final class SoundRequestHandler implements Function1 {
    public final String title;
    public final SoundDownloader downloader;
    public final DownloadCompletion completion;

    public SoundRequestHandler(String title, SoundDownloader downloader, DownloadCompletion completion) {
        this.title = title;
        this.downloader = downloader;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object error) {
        String message = error instanceof Throwable ? String.valueOf(((Throwable) error).getMessage()) : String.valueOf(error);
        Log.e("SoundDownloader", "download of \"" + this.title + "\" failed: " + message);
        this.completion.onComplete(null, message);
        return Unit.INSTANCE;
    }
}
