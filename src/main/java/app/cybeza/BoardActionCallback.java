/*
 * Runs one of two callbacks chosen by kind, both taking their context from owner and extra and
 * always returning VoidResult.INSTANCE. With kind 0, owner is the board activity and extra the
 * clicked view: a picked stroke weight is applied to the drawing view, shown as the button's icon
 * and stored in the app settings. With any other kind, owner is a SoundManager and extra the title
 * text: non-empty audio bytes are saved, and otherwise a speech download is started unless one
 * with the same language and title key is already recorded in the holder's voices set.
 */
package app.cybeza;

import core.KeyValue;
import core.VoidResult;

import collect.AnalyticsEventSender;

import app.billing.BillingContinuation;
import app.locale.Language;
import app.sound2.SoundManager;
import app.style.StrokeWeight;

import databinding.ShouxieBoardBinding;

import android.view.View;
import android.widget.Button;

import cloud.PollyClientHolder;
import cloud.SpeechTask;

import com.ou.android.network.AppHelper;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.cybeza.CybezaBoardActivity;
import com.rm.freedrawview.FreeDrawView;
import com.umeng.analytics.MobclickAgent;

import functions.BinaryFunction;

import java.util.Objects;

import prefs.AppHolder;

public final class BoardActionCallback implements BinaryFunction {
   /**
    * 0 selects the stroke weight branch; every other value selects the sound branch, and the casts
    * of owner, extra and first follow from that choice.
    */
   public final int kind;
   public final Object owner;
   public final Object extra;

   public BoardActionCallback(Object owner, int kind, Object extra) {
      this.kind = kind;
      this.owner = owner;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      View view = null;
      Object result;
      switch (this.kind) {
         case 0:
            StrokeWeight weight = (StrokeWeight)first;
            // A null weight changes nothing on the board or in the settings.
            if (weight == null) {
               int stability = CybezaBoardActivity.DEFAULT_INDEX;
            } else {
               ShouxieBoardBinding binding = ((CybezaBoardActivity)this.owner).viewBinding;
               ((FreeDrawView)binding.drawView).setPaintWidthDp(weight.getValue());
               View anchor = (View)this.extra;
               // Only a Button anchor gets the weight icon; for any other view, view stays null
               // and the background is left alone.
               if (anchor instanceof Button) {
                  view = (Button)anchor;
               }

               if (view != null) {
                  view.setBackground(weight.getIcon());
               }

               Object defaults = AppHolder.defaultValue;
               AppHolder settings = AppHelper.Companion.getInstance();
               // The settings are written and refreshed only when the weight actually changes, so
               // picking the current weight again triggers no refresh.
               if (settings.strokeWeight != weight) {
                  settings.strokeWeight = weight;
                  settings.refresh();
               }
            }

            result = VoidResult.INSTANCE;
            break;
         default:
            SoundManager manager = (SoundManager)this.owner;
            String text = (String)this.extra;
            byte[] data = (byte[])first;
            // Null or zero-length data counts as no audio, which leads to a download request
            // instead of a save.
            if (data != null && data.length > 0) {
               SoundManager.saveSound(text, data);
            } else {
               PollyClientHolder holder = manager.cacheRepository;
               BillingContinuation continuation = new BillingContinuation(manager, text);
               // An empty title never starts a request.
               if (text.length() != 0) {
                  Language language = Language.zh_cn;
                  // Locking the holder makes the contains check and the add into one step, so two
                  // callers with the same title cannot both start a task.
                  synchronized (holder) {
                     // Each language/title pair has one request at a time
                     String key = "language:" + language + ", title:" + text;
                     if (holder.voices.contains(key)) {
                        Objects.toString(language);
                     } else {
                        // The key is recorded before the task is created and is also handed to the
                        // SpeechTask, so later calls for the same title take the branch above.
                        holder.voices.add(key);
                        Objects.toString(language);
                        KeyValue[] params = new KeyValue[2];
                        String value = language.getValue();
                        params[0] = new KeyValue("language", value);
                        params[1] = new KeyValue("title", text);
                        // The analytics event carries the language value and the title.
                        AnalyticsEventSender.track(params);
                        MobclickAgent.onEvent(TEApplication.appContext, "soundStartDownload");
                        android.support.v4.media.session.a_2.D(new SpeechTask(holder, language, text, continuation, key), null);
                     }
                  }
               }
            }

            result = VoidResult.INSTANCE;
      }

      return result;
   }
}
