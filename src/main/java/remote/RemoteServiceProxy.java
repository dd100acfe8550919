/*
 * Client side of RemoteService. Each call writes the interface token from field c into a fresh
 * parcel, hands it with a call code to the inherited a, and reads its answer from the returned
 * parcel.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends T1.a_2 implements RemoteService {
    @Override
    public final int fetchInt() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.c);
        // Code 2 selects the integer call; fetchInterface uses code 1.
        Parcel reply = this.a(data, 2);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    @Override
    public final S1.a_2 fetchInterface() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.c);
        Parcel reply = this.a(data, 1);
        // The reply's binder is wrapped through S1.b_2.f before the reply parcel is recycled.
        S1.a_2 iface = S1.b_2.f(reply.readStrongBinder());
        reply.recycle();
        return iface;
    }

    public RemoteServiceProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
