/*
 * Defines a Binder IPC contract with six calls: three int counters, a scan cancel, and callback
 * register and unregister. Default is a do-nothing implementation. Stub is the service-side base:
 * onTransact reads each incoming code, calls the matching abstract method, and writes a
 * no-exception header plus any int result. Proxy is the client side that asInterface hands out for
 * remote binders. Each Proxy method writes the descriptor token, sends a fixed code and reads back
 * the header and result, so Proxy and onTransact must agree on every code.
 */
package com.rendavia.idvault;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIdentityVaultService extends IInterface {
    /**
     * Written first in every Proxy request and checked by onTransact, so both processes must use
     * the identical string or the check rejects the call.
     */
    static final String DESCRIPTOR = "com.rendavia.idvault.IIdentityVaultService";

    void cancelScan() throws RemoteException;

    int getIDFilesCount() throws RemoteException;

    int getScannedCount() throws RemoteException;

    int getTotal() throws RemoteException;

    void registerCallback(IIdentityVaultCallback iIdentityVaultCallback) throws RemoteException;

    void unregisterCallback(IIdentityVaultCallback iIdentityVaultCallback) throws RemoteException;

    /**
     * Fallback implementation: every method does nothing or returns 0, and it has no binder of its
     * own.
     */
    public static class Default implements IIdentityVaultService {
        @Override
        public void cancelScan() throws RemoteException {
        }

        @Override
        public int getIDFilesCount() throws RemoteException {
            return 0;
        }

        @Override
        public int getScannedCount() throws RemoteException {
            return 0;
        }

        @Override
        public int getTotal() throws RemoteException {
            return 0;
        }

        @Override
        public void registerCallback(IIdentityVaultCallback cb) throws RemoteException {
        }

        @Override
        public void unregisterCallback(IIdentityVaultCallback cb) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public static abstract class Stub extends Binder implements IIdentityVaultService {
        /**
         * onTransact's switch uses the same numbers as these constants, but Proxy passes them as
         * literals, so changing one here also needs the matching literal in Proxy changed.
         */
        static final int TRANSACTION_cancelScan = 6;
        static final int TRANSACTION_getIDFilesCount = 3;
        static final int TRANSACTION_getScannedCount = 2;
        static final int TRANSACTION_getTotal = 1;
        static final int TRANSACTION_registerCallback = 4;
        static final int TRANSACTION_unregisterCallback = 5;

        /**
         * Each call borrows two Parcels from the pool and recycles both in finally, even when
         * transact or readException throws.
         */
        private static class Proxy implements IIdentityVaultService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public int getTotal() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 make this a blocking two-way call, so the caller waits for the
                    // reply; code 1 matches TRANSACTION_getTotal.
                    this.mRemote.transact(1, _data, _reply, 0);
                    // Must run before readInt: it consumes the header written by writeNoException
                    // and rethrows any exception sent back in its place.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getScannedCount() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 2 matches TRANSACTION_getScannedCount; the reply layout is the same as
                    // getTotal's, a header followed by one int.
                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getIDFilesCount() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 3 matches TRANSACTION_getIDFilesCount.
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(IIdentityVaultCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Sends the callback as a binder; onTransact reads it back with
                    // readStrongBinder and wraps it with IIdentityVaultCallback.Stub.asInterface.
                    _data.writeStrongInterface(cb);
                    this.mRemote.transact(4, _data, _reply, 0);
                    // There is no result to read, but this is still needed so that a failure on
                    // the service side surfaces here as an exception.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IIdentityVaultCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongInterface(cb);
                    // Same encoding as registerCallback, sent with code 5.
                    this.mRemote.transact(5, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cancelScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 6; the request carries only the descriptor token.
                    this.mRemote.transact(6, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, which is what lets asInterface find it as a local object
            // in the same process.
            return this;
        }

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface
            // returns it directly to same-process callers instead of wrapping it in a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is already an
         * IIdentityVaultService is returned as is, and its calls skip parceling. Any other binder
         * is wrapped in a new Proxy on each call.
         */
        public static IIdentityVaultService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof IIdentityVaultService)) {
                return (IIdentityVaultService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Requests with codes 1 through 16777215 must begin with the matching descriptor
            // token, and enforceInterface throws before dispatch when it differs. The descriptor
            // query below lies outside that range and is answered without the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // INTERFACE_TRANSACTION: reply with the interface descriptor
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            // Each case runs its method, then writes the no-exception header that Proxy's
            // readException expects, then any int result, and returns true to mark the code as
            // handled. For example, code 2 calls getScannedCount and replies with the header
            // followed by that count.
            switch (code) {
                case 1:
                    int _result = getTotal();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case 2:
                    int _result2 = getScannedCount();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                case 3:
                    int _result3 = getIDFilesCount();
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                case 4:
                    // The received binder is wrapped by the callback type's asInterface before it
                    // is passed on, so the implementation gets an IIdentityVaultCallback, not a
                    // raw IBinder.
                    IIdentityVaultCallback _arg0 = IIdentityVaultCallback.Stub.asInterface(data.readStrongBinder());
                    registerCallback(_arg0);
                    reply.writeNoException();
                    return true;
                case 5:
                    IIdentityVaultCallback _arg02 = IIdentityVaultCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterCallback(_arg02);
                    reply.writeNoException();
                    return true;
                case 6:
                    cancelScan();
                    reply.writeNoException();
                    return true;
                default:
                    // Codes not listed here go to Binder.onTransact.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
