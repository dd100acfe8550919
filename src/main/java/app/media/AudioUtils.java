/*
 * Static helpers for media playback, reveal animation, logging, string encoding, HTTP requests,
 * continuations and Chinese sound lookup. createPlayer turns raw audio bytes into a prepared
 * MediaPlayer through a short-lived cache file. logDebug and logError both pass tags through
 * logTag, which shortens tags on older platforms. executeRequest runs a request on the calling
 * thread, while enqueueRequest submits it to the request's executor and returns a cancellable
 * handle. downloadSoundByTitle first looks in the SoundRepository cache, then uses the
 * downloader's pendingRequests set so that only one request per language and title is in flight.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;

import callbacks.DownloadResultCallback;

import com.ou.android.network.CloseHelper;
import com.ou.wc.app.ate.TEApplication;
import com.umeng.analytics.MobclickAgent;

import app.util3.CommonUtils;

import completion.DownloadCompletion;

import connectivity.NetworkState;

import download.SoundDownloader;

import f1.C_2;
import f1.m_2;
import f1.z_2;

import failures.SoundRequestHandler;

import http.SoundClient;

import i1.l_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Future;

import app.locale.Language;

import playback.CompletionListener;
import playback.PreparedListener;
import playback.VideoSizeListener;

import responses.CompletionAdapter;

import sound.DictionaryService;

import app.sound.SoundEntry;
import app.sound.SoundRepository;

import tasks.RequestTask;

import util.ContextCompatHelper;

public abstract class AudioUtils {
    // Writes the audio bytes to a temporary file so MediaPlayer can read them.
    public static MediaPlayer createPlayer(int index, byte[] data, Context context) {
        // Null or empty data, or any IOException during writing or preparing, makes this return
        // null after printing the stack trace.
        if (data != null && data.length != 0) {
            try {
                // The file name is built from the index, e.g. index 3 gives the prefix "No_3_01".
                // The suffix is "mp3" without a dot.
                File tempFile = File.createTempFile(String.format("No_%s_01", Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1)), "mp3", context.getCacheDir());
                // Acts as a fallback in case a later step throws before the explicit deletes run.
                tempFile.deleteOnExit();
                FileOutputStream outputStream = new FileOutputStream(tempFile);
                try {
                    outputStream.write(data);
                } catch (Throwable th) {
                    // Closes the stream with the write failure attached as suppressed, then
                    // rethrows the original failure.
                    CloseHelper.closeWithSuppressed(outputStream, th);
                    throw th;
                }
                outputStream.close();
                MediaPlayer mediaPlayer = new MediaPlayer();
                FileInputStream inputStream = new FileInputStream(tempFile);
                try {
                    mediaPlayer.setDataSource(inputStream.getFD());
                } catch (Throwable th) {
                    CloseHelper.closeWithSuppressed(inputStream, th);
                    throw th;
                }
                inputStream.close();
                mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener());
                mediaPlayer.setOnPreparedListener(new PreparedListener());
                mediaPlayer.setOnCompletionListener(new CompletionListener());
                // prepare() blocks the calling thread. The file is deleted once it returns or fails.
                try {
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    // Releases the player before rethrowing, and the outer catch then turns the
                    // failure into a null result.
                    mediaPlayer.release();
                    tempFile.delete();
                    throw e;
                }
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                return mediaPlayer;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static AnimatorSet createRevealAnimator(k2.e_2 revealWidget, float centerX, float centerY, float endRadius) {
        // Animates the widget's reveal info toward the target centre and radius. The platform
        // circular reveal below starts from the current info's c as its start radius, and the two
        // animators run together.
        ObjectAnimator ofObject = ObjectAnimator.ofObject(revealWidget, k2.b_2.a, k2.a_2.b, new k2.d_2[]{new k2.d_2(centerX, centerY, endRadius)});
        k2.d_2 revealInfo = revealWidget.getRevealInfo();
        if (revealInfo != null) {
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) revealWidget, (int) centerX, (int) centerY, revealInfo.c, endRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofObject, createCircularReveal);
            return animatorSet;
        }
        throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }

    public static void logDebug(String tag, String format, Object arg) {
        String logTag = logTag(tag);
        // Level 3 is Log.DEBUG. The string is only formatted when that level is enabled for the
        // tag.
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    // Distance from the point to the furthest corner of the box (0, 0, right, bottom).
    public static float maxCornerDistance(float pointX, float pointY, float right, float bottom) {
        float dxLeft = 0.0f - pointX;
        float dyTop = 0.0f - pointY;
        float topLeft = (float) Math.hypot(dxLeft, dyTop);
        float dxRight = right - pointX;
        float topRight = (float) Math.hypot(dxRight, dyTop);
        float dyBottom = bottom - pointY;
        float bottomRight = (float) Math.hypot(dxRight, dyBottom);
        float bottomLeft = (float) Math.hypot(dxLeft, dyBottom);
        // Picks the largest of the four distances. For example, point (0,0) with right 3 and
        // bottom 4 gives 0, 3, 5 and 4. topLeft is not largest, topRight 3 is not above
        // bottomRight 5, and bottomRight 5 beats bottomLeft 4, so the result is 5.
        return (topLeft <= topRight || topLeft <= bottomRight || topLeft <= bottomLeft) ? topRight > bottomRight ? topRight > bottomLeft ? topRight : bottomLeft : bottomRight > bottomLeft ? bottomRight : bottomLeft : topLeft;
    }

    public static void logError(Exception exception, String tag, String message) {
        String logTag = logTag(tag);
        // Level 6 is Log.ERROR.
        if (Log.isLoggable(logTag, 6)) {
            Log.e(logTag, message, exception);
        }
    }

    public static final String withRandomPrefix(String text) {
        // Empty text or a null encoding gives null, an empty encoding gives "", and otherwise two
        // random characters precede the encoded text.
        if (!text.equals("")) {
            String encode = encode(text);
            if (encode != null) {
                if ("".equals(encode)) {
                    return "";
                }
                StringBuffer stringBuffer = new StringBuffer();
                for (int remaining = 2; remaining > 0; remaining--) {
                    // nextInt(62) yields 0 to 61, which indexes exactly one character of the
                    // 62-character alphabet.
                    int nextInt = new Random().nextInt(62);
                    stringBuffer.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".substring(nextInt, nextInt + 1));
                }
                stringBuffer.append(encode);
                return stringBuffer.toString();
            }
            return null;
        }
        return null;
    }

    public static final String encode(String text) {
        return CommonUtils.base64Encode(text);
    }

    public static String callerLocation() {
        // Index 0 is this method itself, so index 1 is its caller. The result looks like
        // ".(Foo.java:42) bar()".
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        return ".(" + stackTraceElement.getFileName() + ':' + stackTraceElement.getLineNumber() + ") " + stackTraceElement.getMethodName() + "()";
    }

    public static String callerFileLine() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        return ".(" + stackTraceElement.getFileName() + ':' + stackTraceElement.getLineNumber() + ')';
    }

    public static String resourceNameOf(Context context, int resId) {
        try {
            // An id of -1 gives "UNKNOWN" without a lookup. A failed lookup falls back to a string
            // built from the id.
            return resId != -1 ? context.getResources().getResourceEntryName(resId) : "UNKNOWN";
        } catch (Exception e) {
            return ContextCompatHelper.intToString(resId, "?");
        }
    }

    public static String viewResourceName(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    public static String logTag(String tag) {
        // Before API 26, tags longer than 23 characters are rejected by Log.isLoggable. The
        // 9-character "TRuntime." prefix therefore leaves 14 characters of the caller's tag there.
        if (Build.VERSION.SDK_INT >= 26) {
            return "TRuntime.".concat(tag);
        }
        String prefixedTag = "TRuntime.".concat(tag);
        if (prefixedTag.length() > 23) {
            prefixedTag = prefixedTag.substring(0, 23);
        }
        return prefixedTag;
    }

    public static c6.d_2 intercepted(c6.d_2 continuation) {
        // Only an e6.b_2 is handled, and anything else is returned unchanged. Its field c caches
        // the result. The first call builds it from the context lookup, wrapping only when an
        // interceptor is found, and stores it, so later calls return the stored value.
        e6.b_2 continuationImpl = continuation instanceof e6.b_2 ? (e6.b_2) continuation : null;
        if (continuationImpl != null) {
            continuation = continuationImpl.c;
            if (continuation == null) {
                c6.f interceptor = (c6.f) continuationImpl.getContext().k(c6.e_2.a);
                c6.d_2 interceptedContinuation;
                if (interceptor != null) {
                    interceptedContinuation = new kotlinx.coroutines.internal.d_2((w6.p_2) interceptor, continuationImpl);
                } else {
                    interceptedContinuation = continuationImpl;
                }
                continuationImpl.c = interceptedContinuation;
                return interceptedContinuation;
            }
        }
        return continuation;
    }

    public static final boolean isChineseCached(String word) {
        ((Y5.g_2) DictionaryService.getInstance$delegate).a();
        // An empty word gives false without querying the repository. Otherwise the result is true
        // only when a zh_cn entry exists for the word.
        return word.length() != 0 && ((SoundRepository) ((U5.g_2) SoundRepository.lock).a()).findSound(Language.zh_cn.getValue(), word) != null;
    }

    public static String interleave(String first, String second) {
        // first must be as long as second or exactly one longer. For example, "ace" and "bd"
        // interleave to "abcde", while "a" and "bd" throw.
        if (first.length() - second.length() < 0 || first.length() - second.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(second.length() + first.length());
        for (int i = 0; i < first.length(); i++) {
            sb.append(first.charAt(i));
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }

    public static final Y5.h_2 executeRequest(i1.f request, f1.h_2 deserializer) {
        Object rawResult;
        // Works in two stages, and each stage catches any Throwable as a value instead of letting
        // it escape. A failure while sending produces an error result built from the request URL.
        // A failure while deserializing keeps the real response in the error result. Either way
        // the method returns a result rather than throwing these failures.
        try {
            rawResult = (C_2) new l_2(request).call();
        } catch (Throwable th) {
            rawResult = androidx.activity.result.b_2.c(th);
        }
        Throwable requestError = Y5.f.a(rawResult);
        if (requestError != null) {
            URL url = request.c;
            m_2 error = f1.g_2.a(requestError, new C_2(url));
            return new Y5.h_2(request, error.a, new l1.a_2(error));
        }
        androidx.activity.result.b_2.S(rawResult);
        C_2 response = (C_2) rawResult;
        Object result;
        try {
            result = new Y5.h_2(request, response, new l1.b_2(deserializer.l(response)));
        } catch (Throwable th) {
            result = androidx.activity.result.b_2.c(th);
        }
        Throwable parseError = Y5.f.a(result);
        if (parseError != null) {
            m_2 error = f1.g_2.a(parseError, response);
            result = new Y5.h_2(request, response, new l1.a_2(error));
        }
        androidx.activity.result.b_2.S(result);
        return (Y5.h_2) result;
    }

    public static final i1.a_2 enqueueRequest(i1.f request, f1.h_2 deserializer, l6.q_2 handler) {
        // The same handler is wrapped twice, with 0 for the success path and 1 for the failure
        // path, and both are passed into the submitted task.
        f1.i_2 successHandler = new f1.i_2(0, handler);
        f1.i_2 failureHandler = new f1.i_2(1, handler);
        com.android.billingclient.api.q_2 task = new com.android.billingclient.api.q_2(request, new RequestTask(request, deserializer, successHandler, failureHandler, 1), new f1.k_2(request, failureHandler, 0));
        z_2 options = request.i();
        Future future = options.l.submit(task);
        Map tags = request.t();
        // A cancellable already stored in the request's tags under this key is reused. Otherwise a
        // new one wraps the future just submitted.
        String key = i1.a_2.d;
        Object existing = tags.get(key);
        i1.a_2 cancellable = existing instanceof i1.a_2 ? (i1.a_2) existing : null;
        if (cancellable == null) {
            cancellable = new i1.a_2(request, future);
        }
        if (request != cancellable) {
            request.g.put(key, cancellable);
        }
        return cancellable;
    }

    public static int roundSafely(float value) {
        // Math.round would quietly return 0 for NaN, so NaN is rejected instead. Otherwise 2.5f
        // rounds to 3.
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static final RectF scaleRect(float scale, RectF rect) {
        // Every edge is multiplied, so scale 2 turns (1, 2, 3, 4) into (2, 4, 6, 8).
        return new RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale);
    }

    // Returns the cached sound, or starts downloading it and returns null.
    public static final SoundEntry downloadSoundByTitle(String title) {
        DictionaryService service = (DictionaryService) ((Y5.g_2) DictionaryService.getInstance$delegate).a();
        Language language = Language.zh_cn;
        SoundEntry entry = ((SoundRepository) ((U5.g_2) SoundRepository.lock).a()).findSound(language.getValue(), title);
        // A cache hit returns straight away and starts no download.
        if (entry != null) {
            language.toString();
            return entry;
        }
        SoundDownloader downloader = service.downloader;
        DownloadResultCallback callback = new DownloadResultCallback(service, 1, title);
        // Failures before the request is sent are reported through the callback, and the method
        // returns null.
        if (title.length() == 0) {
            callback.onComplete(null, "title is empty");
            return null;
        }
        if (!NetworkState.isAvailable(CommonUtils.getAppContext())) {
            CommonUtils.showStringResource(2131886505);
            callback.onComplete(null, "Network is not connectable.");
            return null;
        }
        // The key combines language and title, e.g. "language:" plus the language, then ", title:"
        // plus the title. The synchronized add means only the first caller for a key sends a
        // request.
        String requestKey = "language:" + language + ", title:" + title;
        boolean added;
        synchronized (downloader.pendingRequests) {
            added = downloader.pendingRequests.add(requestKey);
        }
        // A download for this key is already pending, so no second request is made.
        if (!added) {
            Objects.toString(language);
            return null;
        }
        Objects.toString(language);
        Y5.d_2[] eventParams = new Y5.d_2[2];
        String value = language.getValue();
        eventParams[0] = new Y5.d_2("language", value);
        eventParams[1] = new Y5.d_2("title", title);
        Z5.w_2.y0(eventParams);
        MobclickAgent.onEvent(TEApplication.context, "soundStartDownload");
        DownloadCompletion completion = new DownloadCompletion(downloader, callback, requestKey, 4);
        // NFD normalization decomposes composed characters before the title becomes part of the
        // request path.
        String normalized = Normalizer.normalize(title, Normalizer.Form.NFD);
        SoundClient.request("GET: sounds/" + normalized + ".mp3", new CompletionAdapter(14, completion), new SoundRequestHandler(title, downloader, completion));
        // On the download path the sound is never returned here. The outcome arrives later through
        // the completion and callback objects.
        return null;
    }
}
