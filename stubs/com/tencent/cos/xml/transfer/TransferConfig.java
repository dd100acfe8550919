/* Stand-in for com.tencent.cos.xml.transfer.TransferConfig (Tencent COS): only the members the app calls. */
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
