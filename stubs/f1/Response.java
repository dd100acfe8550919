package f1;

import java.net.URL;

/* Stand-in for com.github.kittinunf.fuel.core.Response (renamed f1.Response): url, status code, message, headers, length, body. */
public class Response {

   public final URL a;
   public final int b;
   public final String c;
   public final v_2 d;
   public final long e;
   public final i1.d_2 f;

   public Response(URL url, int statusCode, String responseMessage, v_2 headers, long contentLength, i1.d_2 body) {
      this.a = url;
      this.b = statusCode;
      this.c = responseMessage;
      this.d = headers;
      this.e = contentLength;
      this.f = body;
   }

   @Override
   public String toString() {
      // Only the status line here, unlike Fuel's Response, which also prints the message, length,
      // body and headers.
      return "<-- " + b + " (" + a + ")";
   }
}
