package i1;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/* Stand-in for com.github.kittinunf.fuel.core.requests.RequestTask (R8-renamed i1.l_2): call() performs the request with HttpURLConnection. */
public class l_2 implements Callable<f1.C_2> {

   public final f request;

   public l_2(f request) {
      this.request = request;
   }

   @Override
   public f1.C_2 call() throws Exception {
      HttpURLConnection connection = (HttpURLConnection) request.c.openConnection();
      try {
         connection.setRequestMethod(request.method);
         for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
            for (String value : header.getValue()) {
               connection.addRequestProperty(header.getKey(), value);
            }
         }
         if (request.body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
               out.write(request.body);
            }
         }
         int status = connection.getResponseCode();
         String message = connection.getResponseMessage();
         f1.v_2 headers = new f1.v_2();
         for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
               for (String value : header.getValue()) {
                  headers.append(header.getKey(), value);
               }
            }
         }
         InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
         ByteArrayOutputStream bytes = new ByteArrayOutputStream();
         if (in != null) {
            try (InputStream stream = in) {
               byte[] buffer = new byte[8192];
               for (int n; (n = stream.read(buffer)) != -1; ) {
                  bytes.write(buffer, 0, n);
               }
            }
         }
         byte[] data = bytes.toByteArray();
         // Any status, including 4xx and 5xx, comes back as a normal response here, unlike Fuel's
         // RequestTask, whose default response validator turns client and server errors into a
         // failure.
         return new f1.C_2(request.c, status, message == null ? "" : message, headers, data.length,
               new d_2(data, StandardCharsets.UTF_8));
      } finally {
         connection.disconnect();
      }
   }
}
