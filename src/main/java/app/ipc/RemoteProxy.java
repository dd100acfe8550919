package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for client-side Binder proxies. Every request starts with descriptor as its interface
 * token, which the receiving stub checks.
 */
public abstract class RemoteProxy implements IInterface {
    public final int type;
    public final IBinder remote;
    public final String descriptor; // Interface token written into each request

    /**
     * Constructs a Proxy for a remote service.
     *
     * @param remote The IBinder object representing the remote service.
     * @param descriptor The interface descriptor string for the remote service's interface.
     * @param type The variant code of this proxy.
     */
    public RemoteProxy(IBinder remote, String descriptor, int type) {
        this.type = type;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Returns the underlying Binder to the remote service.
     *
     * @return The IBinder of the remote service.
     */
    @Override
    public final IBinder asBinder() {
        // Every type returns the same binder.
        switch (this.type) {
            case 0:
                return remote;
            case 1:
                return remote;
            default:
                return remote;
        }
    }

    /**
     * Creates a new Parcel for sending a request to the remote service,
     * including the interface descriptor.
     *
     * @return A new Parcel with the interface token already written.
     */
    public Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        // The token must come first, because the remote side reads it before any argument.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends a transaction to the remote service and checks the reply for exceptions.
     *
     * @param data The Parcel containing the method arguments. This Parcel will be recycled.
     * @param transactionCode The integer code identifying the remote method.
     * @return The reply Parcel from the remote service.
     * @throws RemoteException if the transaction fails.
     */
    public Parcel transactAndRead(Parcel data, int transactionCode) throws RemoteException {
        // On success the caller owns the reply and must recycle it. data is recycled in every
        // case.
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, data, reply, 0);
            // Rethrows an exception written by the remote side as a runtime exception, so the
            // reply is recycled before it propagates.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends a transaction to the remote service and returns its reply.
     *
     * @param data The Parcel containing the method arguments. This Parcel will be recycled.
     * @param transactionCode The integer code identifying the remote method.
     * @return The Parcel containing the result from the remote service.
     * The caller is responsible for reading data from this Parcel and then calling {@code recycle()}.
     * @throws RemoteException if the transaction fails.
     */
    public Parcel transactWithReply(Parcel data, int transactionCode) throws RemoteException {
        // Same contract as transactAndRead.
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactionCode, data, reply, 0);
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
