package i1;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

/* Stand-in for com.github.kittinunf.fuel.core.requests.DefaultBody (R8-renamed i1.d_2): d() opens the body stream. */
public class d_2 {

   private final h6.a_2 openStream;
   private final byte[] bytes;
   /**
    * This is kept but never called here, whereas Fuel's DefaultBody calls it to report the body's
    * length.
    */
   public final Object calculateLength;
   public final Charset charset;

   public d_2(h6.a_2 openStream, Object calculateLength, Charset charset) {
      this.openStream = openStream;
      this.bytes = null;
      this.calculateLength = calculateLength;
      this.charset = charset;
   }

   public d_2(byte[] bytes, Charset charset) {
      this.openStream = null;
      this.bytes = bytes;
      this.calculateLength = null;
      this.charset = charset;
   }

   public InputStream d() {
      if (openStream != null) {
         return (InputStream) openStream.c();
      }
      return new ByteArrayInputStream(bytes);
   }
}
