/*
 * Caches the platform line.separator property at class load, failing with NullPointerException if
 * it is unset.
 */
package app.text2;

import java.util.Objects;

public abstract class LineSeparators {
   public static final String LINE_SEPARATOR;

   static {
      String property = System.getProperty("line.separator");
      Objects.requireNonNull(property);
      LINE_SEPARATOR = property;
   }
}
