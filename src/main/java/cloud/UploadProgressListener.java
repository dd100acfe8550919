/*
 * Receives COS upload progress as two longs and divides them, keeping the quotient in a local
 * variable.
 */
package cloud;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class UploadProgressListener implements CosXmlProgressListener {
    @Override
    public final void onProgress(long p1, long p2) {
        // This is integer division, so 50/100 gives 0, and a p2 of 0 throws ArithmeticException.
        long progress = p1 / p2;
    }
}
