package f1;

import java.io.ByteArrayInputStream;
import java.net.URL;

/* Stand-in for com.github.kittinunf.fuel.core.Response (R8-renamed f1.C_2); new C_2(url) is the empty response of a failed call (status -1). */
public class C_2 extends Response {

   public C_2(URL url) {
      this(url, -1, "", new v_2(), 0L, new i1.d_2(() -> new ByteArrayInputStream(new byte[0]), null, java.nio.charset.StandardCharsets.UTF_8));
   }

   public C_2(URL url, int statusCode, String responseMessage, v_2 headers, long contentLength, i1.d_2 body) {
      super(url, statusCode, responseMessage, headers, contentLength, body);
   }
}
