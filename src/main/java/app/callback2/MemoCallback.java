/*
 * Joins Logger2 and BillingStateSink into one type and adds a refresh callback.
 */
package app.callback2;

import functions.BillingStateSink;

public interface MemoCallback extends Logger2, BillingStateSink {
    void refresh();
}
