package i1;

import java.net.URL;
import java.util.Map;

/* Stand-in for com.github.kittinunf.fuel.core.requests.DefaultRequest (R8-renamed i1.f): method, url (c), headers, body, enabled features (g). */
public class f extends TaskExecutorHost {

   public final String method;
   public final f1.v_2 headers;
   public final byte[] body;

   public f(String method, URL url, f1.v_2 headers, byte[] body) {
      this(method, url, headers, body, new f1.z_2());
   }

   public f(String method, URL url, f1.v_2 headers, byte[] body, f1.z_2 executorOptions) {
      super(url, executorOptions);
      this.method = method;
      this.headers = headers == null ? new f1.v_2() : headers;
      this.body = body;
   }

   /** The execution options. */
   public f1.z_2 i() {
      return executorOptions;
   }

   /** The enabled features, keyed by feature name. */
   public Map<String, Object> t() {
      return g;
   }
}
