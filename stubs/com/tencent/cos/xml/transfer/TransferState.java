/* Stand-in for com.tencent.cos.xml.transfer.TransferState (Tencent COS; not named by the app). */
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
