/* Stand-in for com.tencent.cos.xml.transfer.COSXMLDownloadTask (Tencent COS): reads an object into a local file; a
   missing object gives the service's 404 NoSuchKey. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;

public class COSXMLDownloadTask extends COSXMLTask {
    private final String saveDir;
    private final String saveFileName;

    COSXMLDownloadTask(CosXmlSimpleService service, String bucket, String key, String saveDir, String saveFileName) {
        super(service, bucket, key);
        this.saveDir = saveDir;
        this.saveFileName = saveFileName;
    }

    @Override
    CosXmlResult transfer() throws CosXmlClientException, CosXmlServiceException {
        File source = service.objectFile(request.getBucket(), request.getCosPath());
        if (!source.isFile()) {
            throw new CosXmlServiceException(404, "NoSuchKey", "The specified key does not exist.");
        }
        File target = new File(saveDir, saveFileName);
        copy(source, target);
        return new COSXMLDownloadTaskResult(target.length());
    }

    /** Result of a download: the size written. */
    public static class COSXMLDownloadTaskResult extends CosXmlResult {
        public final long contentLength;

        COSXMLDownloadTaskResult(long contentLength) {
            super(200);
            this.contentLength = contentLength;
        }
    }
}
