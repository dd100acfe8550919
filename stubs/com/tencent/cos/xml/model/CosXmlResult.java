/* Stand-in for com.tencent.cos.xml.model.CosXmlResult (Tencent COS): the status of a finished request. */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public final int httpCode;

    public CosXmlResult(int httpCode) {
        this.httpCode = httpCode;
    }
}
