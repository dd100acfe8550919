/* Stand-in for com.google.android.gms.dynamic.IObjectWrapper (R8-renamed S1.a_2): the AIDL interface of a wrapped
 * remote object. */
package S1;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
