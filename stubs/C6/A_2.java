/* Stand-in for com.android.billingclient.api.BillingResult.Builder (R8-renamed C6.A_2): only the members the app calls. */
package C6;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.g_2;

public class A_2 {
    /** Response code. */
    public int b;
    /** Debug message. */
    public String d = "";

    /** build() */
    public BillingResult a() {
        return new g_2(b, d);
    }
}
