/*
 * Resolves UTF-8 once at class load for shared use; the other lookups only require those charsets
 * to exist.
 */
package app.text2;

import java.nio.charset.Charset;

public abstract class Charsets {
   public static final Charset UTF_8;

   static {
      Charset utf8 = Charset.forName("UTF-8");
      UTF_8 = utf8;
      Charset.forName("UTF-16");
      Charset.forName("UTF-16BE");
      Charset.forName("UTF-16LE");
      Charset.forName("US-ASCII");
      Charset.forName("ISO-8859-1");
   }
}
