package C;

/* Stand-in for R8's outlined StringBuilder helper (renamed C.StringBuilderUtil): concat(a, b, c) is a StringBuilder holding a + b + c. */
public final class StringBuilderUtil {

   private StringBuilderUtil() {
   }

   public static StringBuilder concat(String a, String b, String c) {
      return new StringBuilder().append(a).append(b).append(c);
   }
}
