/* Stand-in for com.tencent.cos.xml.transfer.COSXMLTask (Tencent COS). A task starts on the main thread's next turn,
   after the caller has set its listeners; progress is reported with the bytes copied so far. */
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs the whole transfer, file copy included, on the main thread and calls every listener there,
 * while the SDK transfers on its own worker threads and calls listeners from them, so UI work done
 * in these callbacks may need a thread switch against the SDK. There is no pause, resume or
 * cancel, which the SDK's tasks offer.
 */
public abstract class COSXMLTask {
    protected final CosXmlSimpleService service;
    protected final CosXmlRequest request;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;

    COSXMLTask(CosXmlSimpleService service, String bucket, String key) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, key);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.stateListener = listener;
    }

    void start() {
        new Handler(Looper.getMainLooper()).post(this::execute);
    }

    /** Does the transfer and returns its result. */
    abstract CosXmlResult transfer() throws CosXmlClientException, CosXmlServiceException;

    private void execute() {
        state(TransferState.IN_PROGRESS);
        CosXmlResult result;
        try {
            result = transfer();
        } catch (CosXmlClientException e) {
            state(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(request, e, null);
            }
            return;
        } catch (CosXmlServiceException e) {
            state(TransferState.FAILED);
            if (resultListener != null) {
                resultListener.onFail(request, null, e);
            }
            return;
        }
        state(TransferState.COMPLETED);
        if (resultListener != null) {
            resultListener.onSuccess(request, result);
        }
    }

    private void state(TransferState state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    /** Copies from to to (through a temporary file), reporting progress. */
    void copy(File from, File to) throws CosXmlClientException {
        File parent = to.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new CosXmlClientException(CosXmlClientException.IO_ERROR, "cannot create " + parent, null);
        }
        File temp = new File(to.getPath() + ".part");
        long total = from.length();
        long done = 0;
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (progressListener != null) {
                    progressListener.onProgress(done, total);
                }
            }
        } catch (IOException e) {
            temp.delete();
            throw new CosXmlClientException(CosXmlClientException.IO_ERROR, e.getMessage(), e);
        }
        if (total == 0 && progressListener != null) {
            progressListener.onProgress(0, 0);
        }
        if (to.exists() && !to.delete() || !temp.renameTo(to)) {
            temp.delete();
            throw new CosXmlClientException(CosXmlClientException.IO_ERROR, "cannot write " + to, null);
        }
    }
}
