/*
 * An input stream wrapper that keeps a running count of bytes read, reports the total to a
 * listener after each array read, and rolls the count back to the marked position on reset.
 */
package stream;

import progress.ProgressListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
   public final ProgressListener listener;
   public long bytesRead;
   /**
    * -1 means no mark has been taken yet.
    */
   public long markedBytes = -1L;

   public CountingInputStream(InputStream stream, ProgressListener listener) {
      super(stream);
      Intrinsics.checkParameterIsNotNull(stream, "stream");
      this.listener = listener;
   }

   @Override
   public void mark(int readLimit) {
      super.mark(readLimit);
      this.markedBytes = this.bytesRead;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      int count = super.read(buffer, offset, length);
      long previous = this.bytesRead;
      // Math.max turns end of stream (-1) into 0, so the listener still hears the same total
      // again.
      long total = previous + Math.max(count, 0);
      this.bytesRead = total;
      this.listener.onProgress(total);
      return count;
   }

   @Override
   public void reset() throws IOException {
      super.reset();
      // Resetting re-reads bytes already counted, so the count returns to its value at mark time
      // to avoid counting them twice.
      this.bytesRead = this.markedBytes;
   }
}
