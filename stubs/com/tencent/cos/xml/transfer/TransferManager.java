/* Stand-in for com.tencent.cos.xml.transfer.TransferManager (Tencent COS): uploads and downloads against the service's
   local folder (see CosXmlSimpleService). */
package com.tencent.cos.xml.transfer;

import android.content.Context;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {
    private final CosXmlSimpleService service;
    private final TransferConfig config;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /** Stores the file at srcPath under key in bucket; uploadId (resuming) is not used. */
    public COSXMLUploadTask upload(String bucket, String key, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, key, srcPath);
        task.start();
        return task;
    }

    /** Reads object key of bucket into saveDir/saveFileName. */
    public COSXMLDownloadTask download(Context context, String bucket, String key, String saveDir, String saveFileName) {
        COSXMLDownloadTask task = new COSXMLDownloadTask(service, bucket, key, saveDir, saveFileName);
        task.start();
        return task;
    }
}
