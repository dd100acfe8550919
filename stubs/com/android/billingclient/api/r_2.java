/* Stand-in for a second copy of the request task q_2 (R8-merged into this package as r_2). */
package com.android.billingclient.api;

public class r_2 extends q_2 {
    public r_2(Object request, Object task, Object onFailure) {
        super(request, task, onFailure);
    }
}
