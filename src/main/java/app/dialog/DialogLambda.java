/*
 * Packs many no-argument lambdas into one class: invoke switches on kind, casts source to the type
 * that branch expects, and returns a value or Unit.INSTANCE. The branches cover dialog styling, a
 * navigation snapshot, a SavedStateHandlesVM lookup, an HTTP request step, stream and length
 * helpers, combining three numbers into a BigInteger, a date picker call, and building an
 * action-sheet adapter. Any kind not listed falls to the adapter branch, which wraps itself in a
 * kind-12 instance.
 */
package app.dialog;

import factory.ConsumeCallback;

import kotlin.Unit;

import navigation.NavController;
import navigation.NavSnapshot;

import androidx.lifecycle.H;
import androidx.lifecycle.SavedStateHandlesVM;

import com.afollestad.date.DatePicker;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.android.billingclient.api.G_2;

import app.billing2.ActivityBinding;
import app.sheet.ActionSheetAdapter;
import app.sheet.ActionSheetDialog;

import com.ou.android.network.NetworkUtils;

import http.Keys;
import http.Config;
import http.Request;
import http.TaskStep;
import http.HttpMethod;

import progress.TaskFuture;
import progress.TaskHolder;

import i6.q_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import stream.CountingInputStream;

import payment.WxPayRequest;

import viewmodel.ClassWrapper;

import numbers.Triplet;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DialogLambda extends Lambda implements Function0 {
   /**
    * Chooses the branch in invoke; source must match the type that branch casts to, or invoke
    * throws ClassCastException.
    */
   public final int kind;
   public final Object source;

   public DialogLambda(int kind, Object source) {
      // Arity 0 matches the Function0 interface that invoke implements.
      super(0);
      this.kind = kind;
      this.source = source;
   }

   public final Object invoke() {
      Object result;
      try {
         switch (this.kind) {
            case 0: {
               Integer attr = 2130903279;
               result = G_2.I((BottomSheet)this.source, attr, null, 5);
               break;
            }
            case 1:
               result = ((DialogContentLayout)this.source).getResources().getDimensionPixelSize(2131099890);
               break;
            case 2: {
               NavController controller = (NavController)this.source;
               controller.getClass();
               result = new NavSnapshot(controller.host, controller.state);
               break;
            }
            case 3: {
               H owner = (H)this.source;
               ArrayList list = new ArrayList<>();
               list.add(new ClassWrapper(NetworkUtils.getJavaClass(Reflection.getOrCreateKotlinClass(SavedStateHandlesVM.class))));
               ClassWrapper[] initializers = (ClassWrapper[])list.toArray(new ClassWrapper[0]);
               ConsumeCallback factory = new ConsumeCallback(Arrays.copyOf(initializers, initializers.length));
               // Looks up SavedStateHandlesVM under a fixed key string, through a factory whose
               // only initializer targets that class.
               result = (SavedStateHandlesVM)(new ActivityBinding(owner, factory)).get(SavedStateHandlesVM.class, "androidx.lifecycle.internal.SavedStateHandlesVM");
               break;
            }
            case 4: {
               WxPayRequest request = (WxPayRequest)this.source;
               TaskStep step = (TaskStep)request.step;
               String url = (String)request.url;
               Object payload = request.payload;
               // Runs the request's step with its method, url and payload, and casts the outcome
               // to Request.
               result = (Request)step.perform((HttpMethod)request.method, url, payload);
               break;
            }
            case 5:
               // Returns whatever the parent's source yields from get().
               result = ((TaskFuture)this.source).parent.source.get();
               break;
            case 6: {
               Lambda deferred = ((TaskHolder)this.source).deferred;
               Long length = null;
               // Returns null when there is no deferred supplier, and also when the supplier
               // returns null or -1, so callers see null for an unknown length.
               if (deferred != null) {
                  Number number = (Long)((Function0)deferred).invoke();
                  if (number != null) {
                     long longValue = number.longValue();
                     if (longValue != -1L) {
                        length = longValue;
                     }
                  }
               }

               result = length;
               break;
            }
            case 7:
               // A missing file raises FileNotFoundException, which leaves invoke through the
               // catch below without being declared.
               result = new FileInputStream((File)this.source);
               break;
            case 8: {
               Keys keys = Config.keys;
               keys.getClass();
               keys.getClass();
               // The buffer size comes from the Config registered under the first entry of
               // Keys.properties.
               int bufferSize = ((Config)Config.registry.getValue(Keys.properties[0])).bufferSize;
               result = new BufferedInputStream((CountingInputStream)this.source, bufferSize);
               break;
            }
            case 9: {
               Long value = (Long)((q_2)this.source).b;
               // Maps a null b to -1L, the reverse of kind 6, which turns -1 into null.
               result = value != null ? value.longValue() : -1L;
               break;
            }
            case 10: {
               Triplet triplet = (Triplet)this.source;
               // Joins the three parts as high·2^64 + middle·2^32 + low by shifting and or-ing;
               // for small non-negative parts, high 1, middle 0 and low 2 give
               // 18446744073709551618.
               result = BigInteger.valueOf(triplet.high).shiftLeft(32).or(BigInteger.valueOf(triplet.middle)).shiftLeft(32).or(BigInteger.valueOf(triplet.low));
               break;
            }
            case 11:
               ((DatePicker)this.source).c.a(1);
               result = Unit.INSTANCE;
               break;
            case 12: {
               // Kind 12 is created by the default branch with the outer lambda as its source, so
               // the dialog is reached through that lambda's own source.
               ActionSheetDialog dialog = (ActionSheetDialog)((DialogLambda)this.source).source;
               dialog.callback.getClass();
               dialog.c0();
               result = Unit.INSTANCE;
               break;
            }
            default:
               // Builds the adapter from the items of the dialog's callback, passing a kind-12
               // lambda that wraps this instance as the second argument.
               result = new ActionSheetAdapter((List)((ActionSheetDialog)this.source).callback.items, new DialogLambda(12, this));
               break;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

      return result;
   }

   // Rethrows checked exceptions (such as FileNotFoundException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
