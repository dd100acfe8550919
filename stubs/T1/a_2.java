/* Stand-in for the AIDL base proxy of the Play services libraries (R8-renamed T1.a_2): b = the remote binder,
 * c = the interface descriptor; a(data, code) sends the transaction and answers the checked reply. */
package T1;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder b;
    public final String c;

    public a_2(IBinder binder, String descriptor, int flags) {
        this.b = binder;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }

    /** Sends data as transaction code and answers the reply; a remote exception in the reply is thrown here. */
    public final Parcel a(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            b.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
