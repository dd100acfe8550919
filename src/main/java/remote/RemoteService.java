/*
 * Declares two binder-backed calls, one returning an int and one returning an S1.a_2.
 */
package remote;

import android.os.IInterface;
import android.os.RemoteException;

public abstract interface RemoteService extends IInterface {
    public abstract int fetchInt() throws RemoteException;
    public abstract S1.a_2 fetchInterface() throws RemoteException;
}
