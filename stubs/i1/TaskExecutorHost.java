package i1;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/* Stand-in for com.github.kittinunf.fuel.core.Request as seen by the submit helper (renamed i1.TaskExecutorHost): url, enabled features, execution options. */
public class TaskExecutorHost implements f1.Request {

   public final URL c;
   public final Map<String, Object> g = new HashMap<>();
   public final f1.z_2 executorOptions;

   public TaskExecutorHost(URL url, f1.z_2 executorOptions) {
      this.c = url;
      this.executorOptions = executorOptions;
   }

   public URL url() {
      return c;
   }

   public Map<String, Object> getEnabledFeatures() {
      return g;
   }

   public Map<String, Object> getFeatureMap() {
      return g;
   }

   public f1.z_2 getExecutor() {
      return executorOptions;
   }
}
