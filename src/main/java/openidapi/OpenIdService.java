/*
 * Proxies the open-id service over Binder by hand: getSerID packs three strings, makes one
 * blocking call and reads back one string.
 */
package openidapi;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of the phone maker's open-id service (descriptor com.heytap.openid.IOpenID):
 * getSerID(package, signature, type) answers the id of type for the calling app.
 */
public interface OpenIdService extends IInterface {
    String DESCRIPTOR = "com.heytap.openid.IOpenID";

    String getSerID(String packageName, String signature, String type) throws RemoteException;

    /** The service behind binder. */
    static OpenIdService asInterface(final IBinder binder) {
        return new OpenIdService() {
            @Override
            public String getSerID(String packageName, String signature, String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // As in generated AIDL proxies, the token goes first and the strings follow in
                    // the order the service reads them.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(type);
                    binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply, before the id
                    // string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
