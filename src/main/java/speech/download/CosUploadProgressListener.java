/*
 * Receives transfer progress as bytes done and bytes total, and computes their ratio only when the
 * total is positive.
 */
package speech.download;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

public final class CosUploadProgressListener implements CosXmlProgressListener {
    @Override // com.tencent.cos.xml.listener.CosXmlProgressListener
    public final void onProgress(long j, long j2) {
        if (j2 > 0) {
            long ratio = j / j2;
        }
    }
}
