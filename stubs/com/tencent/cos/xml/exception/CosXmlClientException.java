/* Stand-in for com.tencent.cos.xml.exception.CosXmlClientException (Tencent COS): a failure on this side. */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    /** Client error code: bad argument (such as a local file that does not exist). */
    public static final int INVALID_ARGUMENT = 10000;
    /** Client error code: reading or writing a local file failed. */
    public static final int IO_ERROR = 10005;

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
