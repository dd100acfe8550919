package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server-side Binder base, where version selects how incoming transactions are dispatched.
 */
public abstract class RemoteStub extends Binder implements IInterface {
    public final int version;

    /**
     * Handles a transaction that the framework did not handle itself.
     *
     * @param arguments Parcel containing the arguments of the transaction.
     * @param methodId The transaction code identifying the method to be called.
     * @return true if the transaction was handled, false otherwise.
     */
    public abstract boolean handleTransact(Parcel arguments, int methodId);

    public RemoteStub(String interfaceDescriptor, int i) {
        super();
        this.version = i;
        // Lets queryLocalInterface return this object to same-process callers asking with the same
        // descriptor, which skips parceling.
        attachInterface(this, interfaceDescriptor);
    }

    /**
     * Allows other processes to get an IBinder proxy for this service.
     *
     * @return The IBinder object for this service.
     */
    @Override
    public IBinder asBinder() {
        switch (this.version) {
            case 3:
            default:
                return this;
            case 4:
                return this;
        }
    }

    @Override
    public boolean onTransact(int methodId, Parcel arguments, Parcel reply, int flags) throws RemoteException  {
        switch (this.version) {
            case 0:
                return super.onTransact(methodId, arguments, reply, flags);
            case 1:
                // Codes above 0xFFFFFF (LAST_CALL_TRANSACTION) are framework transactions such as
                // interface queries and dumps. Only those go to Binder's own handling.
                if (methodId > 16777215) {
                    if (super.onTransact(methodId, arguments, reply, flags)) {
                        return true;
                    }
                } else {
                    // App codes must carry the matching interface token, otherwise
                    // enforceInterface throws SecurityException.
                    arguments.enforceInterface(getInterfaceDescriptor());
                }
                // Framework codes that Binder did not handle also reach the hook.
                return handleCustomTransact(methodId, arguments, reply);
            case 2:
            default:
                // Versions 0, 2 and any others get framework handling only, so app codes return
                // false.
                return super.onTransact(methodId, arguments, reply, flags);
            case 3:
                boolean handled = false;
                if (methodId > 16777215) {
                    handled = super.onTransact(methodId, arguments, reply, flags);
                } else {
                    arguments.enforceInterface(getInterfaceDescriptor());
                }
                // This variant's hook gets no reply parcel, so it cannot return data.
                return handled ? true : handleTransact(arguments, methodId);
        }
    }

    /**
     * Hook method called from 'onTransact' for transaction codes not handled
     * by the framework itself. Override this for custom transaction codes.
     *
     * @param methodCode The transaction code for the call.
     * @param data Parcel containing the input data for the call.
     * @param reply Parcel to write output data to.
     * @return true if the transaction was handled, false otherwise.
     */
    public boolean handleCustomTransact(int methodCode, Parcel data, Parcel reply) {
        return false;
    }
}
