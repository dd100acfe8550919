/*
 * A two-argument function taking a stream and an encoding name that never decodes anything. After
 * null checks, it always throws UnsupportedOperationException naming the encoding. INSTANCE is the
 * shared instance.
 */
package stream;

import util.StringBuilderUtil;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

public final class ContentDecoder extends Lambda implements Function2 {

   public static final ContentDecoder INSTANCE = new ContentDecoder(2);

   @Override
   public final Object invoke(Object stream, Object encodingName) {
      InputStream input = (InputStream)stream;
      String encoding = (String)encodingName;
      Intrinsics.checkParameterIsNotNull(input, "<anonymous parameter 0>");
      Intrinsics.checkParameterIsNotNull(encoding, "encoding");
      throw new UnsupportedOperationException(StringBuilderUtil.concat("Decoding ", encoding, " is not supported. Expected one of gzip, deflate, identity."));
   }

   /**
    * The arity handed to Lambda is 2, matching invoke's two parameters.
    */
   public ContentDecoder(int arity) {
      super(arity);
   }
}
