/* Stand-in for com.tencent.cos.xml.transfer.TransferStateListener (Tencent COS; not named by the app). */
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
