package f1;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/* Stand-in for com.github.kittinunf.fuel.core.Headers (R8-renamed f1.v_2): header name (case-insensitive) to its values. */
public final class v_2 extends TreeMap<String, List<String>> {

   public v_2() {
      super(String.CASE_INSENSITIVE_ORDER);
   }

   public void append(String name, String value) {
      computeIfAbsent(name, k -> new ArrayList<>()).add(value);
   }
}
