package responses;

import completion.DownloadCompletion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The success handler of a sound request (kind 14, made by AudioUtils.downloadSoundByTitle): hands
 * the downloaded bytes to the download's completion.
 */
public final class CompletionAdapter implements Function1 {
    public final int kind;
    public final DownloadCompletion completion;

    public CompletionAdapter(int kind, DownloadCompletion completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object result) {
        byte[] data = (byte[]) result;
        // An answer without a body is a failure too: there is no sound to keep.
        if (data == null || data.length == 0) {
            this.completion.onComplete(null, "response.data is null");
        } else {
            this.completion.onComplete(data, "download file succced: " + data.length + " bytes");
        }
        return Unit.INSTANCE;
    }
}
