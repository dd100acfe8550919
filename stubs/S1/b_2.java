/* Stand-in for com.google.android.gms.dynamic.IObjectWrapper.Stub (R8-renamed S1.b_2): f = asInterface. */
package S1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class b_2 extends Binder implements a_2 {
    static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** asInterface: the local object when the binder lives in this process, else a proxy over it. */
    public static a_2 f(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof a_2) {
            return (a_2) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy extends T1.a_2 implements a_2 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
