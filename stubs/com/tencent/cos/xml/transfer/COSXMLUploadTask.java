/* Stand-in for com.tencent.cos.xml.transfer.COSXMLUploadTask (Tencent COS): stores a local file under the object key. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

/**
 * Copies the file in one piece with no multipart upload, and its result gives only a size, not the
 * SDK's ETag or access URL.
 */
public class COSXMLUploadTask extends COSXMLTask {
    private final String srcPath;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String key, String srcPath) {
        super(service, bucket, key);
        this.srcPath = srcPath;
    }

    @Override
    CosXmlResult transfer() throws CosXmlClientException {
        File source = srcPath == null ? null : new File(srcPath);
        if (source == null || !source.isFile()) {
            throw new CosXmlClientException(CosXmlClientException.INVALID_ARGUMENT, "upload file does not exist: " + srcPath,
                    null);
        }
        File target = service.objectFile(request.getBucket(), request.getCosPath());
        copy(source, target);
        return new COSXMLUploadTaskResult(target.length());
    }

    /** Result of an upload: the stored object's size. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
        public final long contentLength;

        COSXMLUploadTaskResult(long contentLength) {
            super(200);
            this.contentLength = contentLength;
        }
    }
}
