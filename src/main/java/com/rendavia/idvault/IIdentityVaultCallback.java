/*
 * Defines the binder callback through which a vault service reports the scanned count and each
 * scan status to a client, possibly in another process. Stub is the receiving side: a subclass
 * implements both methods, and onTransact unpacks each incoming call by its transaction code.
 * Proxy is the sending side: asInterface wraps a remote binder in it, and each method writes the
 * interface token and arguments into a Parcel, then transacts. Both sides must agree on codes 1
 * and 2 and on argument order, or a call reaches the wrong method.
 */
package com.rendavia.idvault;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The callback a client of IIdentityVaultService registers: the scanned count as it grows, and
 * each scan status. Its binder form follows IIdentityVaultService's.
 */
public interface IIdentityVaultCallback extends IInterface {
    /**
     * Proxy writes this token into every call and onTransact enforces it, so both processes must
     * use the same string or the call is rejected.
     */
    static final String DESCRIPTOR = "com.rendavia.idvault.IIdentityVaultCallback";

    void onValueChanged(int value) throws RemoteException;

    void updateScanStatus(ScanStatus status) throws RemoteException;

    public static abstract class Stub extends Binder implements IIdentityVaultCallback {
        private static class Proxy implements IIdentityVaultCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onValueChanged(int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(value);
                    // Flags 0 make this a two-way call: transact waits for the receiver, and
                    // readException rethrows any exception the Stub side wrote into the reply.
                    this.mRemote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Parcels come from a shared pool, so both are recycled in finally even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateScanStatus(ScanStatus status) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null status is written as a null marker and read back as null on the
                    // receiving side.
                    _data.writeTypedObject(status, 0);
                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IIdentityVaultCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process this finds the Stub attached in its constructor and calls it
            // directly without parceling; only a foreign binder gets a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IIdentityVaultCallback) {
                return (IIdentityVaultCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only the user call range carries an interface token to check; system codes such as
            // INTERFACE_TRANSACTION do not.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1:
                    onValueChanged(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    // Implementations must accept null here, since a null status sent by the Proxy
                    // arrives as null.
                    updateScanStatus(data.readTypedObject(ScanStatus.CREATOR));
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
