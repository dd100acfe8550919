/* Stand-in for com.tencent.cos.xml.exception.CosXmlServiceException (Tencent COS): the service's answer to a request
   it refused. */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final int statusCode;
    private final String errorCode;

    public CosXmlServiceException(int statusCode, String errorCode, String message) {
        super(message + " (Status Code: " + statusCode + "; Error Code: " + errorCode + ")");
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
