/*
 * A two-argument function object whose behaviour is picked by id: id 0 passes two booleans on to
 * dialog.h.b, id 1 streams a response body into a destination supplied by a callback and returns a
 * copy of the response carrying a new body, and any other id formats two calendars into three
 * views through setText. The name, owner and descriptor methods switch on the same id, so a new
 * case has to be added to g, b, e and j together to keep them consistent.
 */
package app.dialog2;

import U5.Pair;
import kotlin.Unit;

import com.ou.android.network.AppUtil;
import com.ou.android.network.NetworkUtils;

import f1.Request;
import f1.Response;
import f1.v_2;

import h6.p_2;

import i6.Intrinsics;
import i6.g_2;
import i6.l_2;
import i6.r_2;

import app.text2.Charsets;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;

// Bound function reference to invalidateDividers, transformResponse or setHeadersContent, chosen by id.
public final class DialogAction extends g_2 implements p_2 {
   /**
    * Fixed at construction; 0 and 1 have their own cases and every other value falls through to
    * the calendar case in each switch.
    */
   public final int id;

   public DialogAction(int arity, int id, Object receiver) {
      super(arity, receiver);
      this.id = id;
   }

   @Override
   public final Object g(Object first, Object second) {
      // Catching Throwable here lets checked I/O exceptions from the stream copy and the closes
      // leave g, which declares none, through sneakyThrow unchanged.
      try {
         switch(id) {
            case 0: {
               C0.c_2 dialog = (C0.c_2)b;
               // Unboxing means a null or non-Boolean argument fails here with
               // NullPointerException or ClassCastException before the dialog is touched.
               boolean showTop = ((Boolean)first).booleanValue();
               boolean showBottom = ((Boolean)second).booleanValue();
               Intrinsics.h(dialog, "$this$invalidateDividers");
               dialog.h.b(showTop, showBottom);
               return Unit.INSTANCE;
            }
            case 1: {
               Request request = (Request)first;
               Response response = (Response)second;
               Intrinsics.h(request, "p1");
               Intrinsics.h(response, "p2");
               i1.g_2 destinationCallback = ((i1.h_2)this.b).b;
               // With no callback set, Intrinsics.m is called first; the throw null after it
               // raises NullPointerException if that call returns normally.
               if (destinationCallback == null) {
                  Intrinsics.m("destinationCallback");
                  throw null;
               }

               // The callback receives the response before the request; the pair's first element
               // is the stream that gets filled and its second is kept to build the new body.
               Pair destination = (Pair)destinationCallback.g(response, request);
               OutputStream output = (OutputStream)destination.a;
               h6.a_2 openStream = (h6.a_2)destination.b;

               // Input is closed before output on success; if the copy fails the input is handed
               // to closeWithSuppressed with the error, and any failure in this block hands the
               // output over the same way before rethrowing.
               try {
                  InputStream input = response.f.d();

                  try {
                     AppUtil.copyStream(input, output);
                  } catch (Throwable copyError) {
                     NetworkUtils.closeWithSuppressed(input, copyError);
                     throw copyError;
                  }

                  input.close();
               } catch (Throwable error) {
                  NetworkUtils.closeWithSuppressed(output, error);
                  throw error;
               }

               output.close();
               Charset charset = Charsets.UTF_8;
               Intrinsics.h(openStream, "openStream");
               Intrinsics.h(charset, "charset");
               i1.d_2 body = new i1.d_2(openStream, null, charset);
               URL url = response.a;
               Intrinsics.h(url, "url");
               String message = response.c;
               Intrinsics.h(message, "responseMessage");
               v_2 headers = response.d;
               Intrinsics.h(headers, "headers");
               // Everything except the body is carried over from the original response, whose
               // stream has now been consumed, so callers must use the returned response.
               return new Response(url, response.b, message, headers, response.e, body);
            }
            default: {
               Calendar monthCalendar = (Calendar)first;
               Calendar dateCalendar = (Calendar)second;
               Intrinsics.h(monthCalendar, "p1");
               Intrinsics.h(dateCalendar, "p2");
               y0.c_2 layoutManager = (y0.c_2)this.b;
               I6.c_2 formatter = layoutManager.s;
               // The month-and-year text comes from the first calendar, while the year and date
               // texts both come from the second.
               String monthAndYear = ((SimpleDateFormat)formatter.a).format(monthCalendar.getTime());
               Intrinsics.c(monthAndYear, "monthAndYearFormatter.format(calendar.time)");
               layoutManager.h_3.setText(monthAndYear);
               String year = ((SimpleDateFormat)formatter.b).format(dateCalendar.getTime());
               Intrinsics.c(year, "yearFormatter.format(calendar.time)");
               layoutManager.e.setText(year);
               String date = ((SimpleDateFormat)formatter.c).format(dateCalendar.getTime());
               Intrinsics.c(date, "dateFormatter.format(calendar.time)");
               layoutManager.f.setText(date);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw statement is never reached and only lets the
         // branch end without a return value.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String b() {
      String name;
      switch(id) {
         case 0:
            name = "invalidateDividers";
            break;
         case 1:
            name = "transformResponse";
            break;
         default:
            name = "setHeadersContent";
      }

      return name;
   }

   /**
    * Id 0 gives an l_2 built from R0.a_2.class and the string core; id 1 gives r_2.a of i1.h_2 and
    * other ids r_2.a of y0.c_2, the same classes g casts b to in those cases.
    */
   @Override
   public final p6.c_2 e() {
      switch(id) {
         case 0:
            return new l_2(R0.a_2.class, "core");
         case 1:
            return r_2.a(i1.h_2.class);
         default:
            return r_2.a(y0.c_2.class);
      }
   }

   /**
    * Each descriptor's name must equal what b returns for the same id, and its parameter list
    * matches the two casts g makes in that case.
    */
   @Override
   public final String j() {
      String signature;
      switch(id) {
         case 0:
            signature = "invalidateDividers(Lcom/afollestad/materialdialogs/MaterialDialog;ZZ)V";
            break;
         case 1:
            signature = "transformResponse(Lcom/github/kittinunf/fuel/core/Request;Lcom/github/kittinunf/fuel/core/Response;)Lcom/github/kittinunf/fuel/core/Response;";
            break;
         default:
            signature = "setHeadersContent(Ljava/util/Calendar;Ljava/util/Calendar;)V";
      }

      return signature;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as is and no
      // return value is ever produced.
      throw (T)thrown;
   }
}
