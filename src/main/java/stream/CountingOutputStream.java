/*
 * An output stream wrapper that adds each written array's length to a running total and reports
 * that total to a listener.
 */
package stream;

import progress.ProgressListener;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends FilterOutputStream {
   public final ProgressListener listener;
   public long bytesWritten;

   public CountingOutputStream(OutputStream out, ProgressListener listener) {
      super(out);
      this.listener = listener;
   }

   @Override
   public void write(byte[] buffer, int offset, int length) throws IOException {
      // Writes straight to the wrapped stream in one call, rather than through
      // FilterOutputStream's default byte-by-byte loop.
      this.out.write(buffer, offset, length);
      long total = this.bytesWritten;
      total = (long)length + total;
      this.bytesWritten = total;
      this.listener.onProgress(total);
   }
}
