/*
 * Handles a two-argument selection result in one of two modes chosen by kind. Mode 0 takes a
 * picked stroke weight and applies it to the board's draw view and the anchor button, then saves
 * it to app settings when it changed. Any other mode takes audio bytes for the session's text.
 * Non-empty bytes are saved; otherwise a zh_cn speech download is queued on the engine,
 * deduplicated by a language-and-title key kept in the engine's pending set.
 */
package handwriting;

import app.lang.Pair;
import kotlin.Unit;

import collections.Section;

import app.style.StrokeWeight;

import android.view.View;
import android.widget.Button;

import databinding.ShouxieBoardBinding;
import app.util3.PlanStore;

import settings.AppSettings;

import speech.download.DownloadResultCallback;
import speech.download.DownloadTask;
import speech.download.SpeechEngine;

import app.locale.Language;

import session.SpeechSession;

import picker.ColorPickerCallback;

import functions.SelectionCallback;

import intrinsics.KotlinIntrinsics;

import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.cybeza.CybezaBoardActivity;
import com.rm.freedrawview.FreeDrawView;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CybezaSelectionCallback implements SelectionCallback {
    /**
     * Selects the branch in onSelect: 0 for stroke weight, any other value for speech; owner and
     * payload must have the types that branch casts them to.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public CybezaSelectionCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // functions.SelectionCallback
    public final Object onSelect(Object obj, Object obj2) {
        View view = null;
        switch (this.kind) {
            case 0:
                StrokeWeight strokeWeight = (StrokeWeight) obj;
                ((Integer) obj2).getClass();
                // A null weight leaves the board, button and settings untouched, and Unit is still
                // returned.
                if (strokeWeight == null) {
                    int i = CybezaBoardActivity.COMPANION_FLAG;
                } else {
                    Object obj3 = this.owner;
                    ShouxieBoardBinding cybezaBoardBinding = ((CybezaBoardActivity) obj3).binding;
                    if (cybezaBoardBinding == null) {
                        // The activity's binding must be set before a pick arrives; otherwise this
                        // throws an error naming binding.
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ((FreeDrawView) cybezaBoardBinding.drawView).setPaintWidthDp(strokeWeight.getValue());
                    Object obj4 = this.payload;
                    View view2 = (View) obj4;
                    // Only a Button payload gets the weight's icon as its background; any other
                    // view is left unchanged.
                    if (view2 instanceof Button) {
                        view = (Button) view2;
                    }
                    if (view != null) {
                        view.setBackground(strokeWeight.getIcon());
                    }
                    Object obj5 = AppSettings.LOCK;
                    AppSettings appSettings = PlanStore.getInstance();
                    appSettings.getClass();
                    // Settings are written only on a real change, so re-picking the current weight
                    // causes no persist.
                    if (appSettings.strokeWeight != strokeWeight) {
                        appSettings.strokeWeight = strokeWeight;
                        appSettings.persist();
                    }
                }
                return Unit.INSTANCE;
            default:
                SpeechSession speechSession = (SpeechSession) this.owner;
                String str = (String) this.payload;
                byte[] bArr = (byte[]) obj;
                String str2 = (String) obj2;
                // Non-empty audio is stored for the text; null or zero-length audio starts a
                // download instead.
                if (bArr != null && bArr.length > 0) {
                    SpeechSession.saveSpeech(str, bArr);
                } else {
                    KotlinIntrinsics.checkNotNullParameter(str, "text");
                    SpeechEngine speechEngine = speechSession.engine;
                    ColorPickerCallback colorPickerCallback = new ColorPickerCallback(speechSession, str);
                    speechEngine.getClass();
                    // Empty text is reported at once through the callback, and nothing is queued.
                    if (str.length() == 0) {
                        colorPickerCallback.onResult(null, "title is empty");
                    } else {
                        Language speechLanguage = Language.zh_cn;
                        // DownloadResultCallback locks the same engine to remove the key, so
                        // checks and updates of pending never interleave.
                        synchronized (speechEngine) {
                            // For the text hello the key is language:, then the language's string
                            // form, then , title:hello; equal text and language always give equal
                            // keys.
                            String str3 = "language:" + speechLanguage + ", title:" + str;
                            // While an equal request is in flight, nothing new starts and this
                            // call's callback is not invoked from here.
                            if (speechEngine.pending.contains(str3)) {
                                String.valueOf(speechLanguage);
                            } else {
                                speechEngine.pending.add(str3);
                                String.valueOf(speechLanguage);
                                Pair[] pairArr = new Pair[2];
                                String value = speechLanguage.getValue();
                                pairArr[0] = new Pair("language", value);
                                pairArr[1] = new Pair("title", str);
                                Section.trackEvent(pairArr);
                                MobclickAgent.onEvent(TEApplication.appContext, "soundStartDownload");
                                // Shared once-flag: the first completion path to call the result
                                // callback wins, and later calls are ignored.
                                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                                DownloadResultCallback downloadResultCallback = new DownloadResultCallback(atomicBoolean, speechEngine, colorPickerCallback, str3);
                                try {
                                    speechEngine.executor.execute(new DownloadTask(speechEngine, speechLanguage, str, downloadResultCallback));
                                } catch (RejectedExecutionException unused) {
                                    // A rejected task is reported through the same callback so its
                                    // key leaves pending; Java monitors are reentrant, so the
                                    // callback's nested lock on the engine succeeds here.
                                    downloadResultCallback.onSelect(null, "online speech unavailable");
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
