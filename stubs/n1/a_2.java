package n1;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/* Stand-in for com.google.android.datatransport.cct.CCTDestination (R8-renamed n1.a_2): e is the default destination,
 * named "cct", taking the "proto" and "json" encodings. */
public final class a_2 {

   public static final a_2 e = new a_2("cct");

   public final String a;
   public final Set<m1.b_2> b;

   private a_2(String name) {
      this.a = name;
      this.b = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new m1.b_2("proto"), new m1.b_2("json"))));
   }
}
