/*
 * Defines a Binder IPC contract with four calls, each taking an API version and answering with an
 * int or a nullable Bundle. The caller gets an object through Stub.asInterface: the local
 * implementation when it lives in the same process, otherwise a Proxy. The Proxy writes the
 * interface token and the arguments into a Parcel and sends them with a transaction code.
 * Stub.onTransact reads them back in the same order, calls the implementing subclass, and writes a
 * no-exception header followed by the result. Both sides share the descriptor, the transaction
 * codes and the _Parcel null-marker encoding, so any change to them must be made on both sides
 * together.
 */
package com.melderel.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;

public interface IMelderelDeveloperApi extends android.os.IInterface {
    public static String DESCRIPTOR = "com.melderel.api.IMelderelDeveloperApi";

    public int isDeveloperApiSupported(int apiVersion) throws android.os.RemoteException;

    public android.os.Bundle getAppUpdateState(int apiVersion, java.lang.String pName) throws android.os.RemoteException;

    public int isUserLogin(int apiVersion) throws android.os.RemoteException;

    public android.os.Bundle getLoginIntent(int apiVersion) throws android.os.RemoteException;

    abstract class Stub extends Binder implements IMelderelDeveloperApi {
        /**
         * Each code is an offset from FIRST_CALL_TRANSACTION: isDeveloperApiSupported is +0,
         * getAppUpdateState +1, isUserLogin +2 and getLoginIntent +3. Proxy and Stub look the
         * calls up only by these numbers, so renumbering breaks any peer built with the old
         * values.
         */
        static final int TRANSACTION_getAppUpdateState = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_getLoginIntent = (IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_isDeveloperApiSupported = (IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_isUserLogin = (IBinder.FIRST_CALL_TRANSACTION + 2);

        /**
         * Registering the descriptor lets queryLocalInterface in asInterface return this object
         * directly when caller and service share a process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process binder whose local interface is this type is
         * returned as is, so no parceling happens. Any other binder is wrapped in a Proxy that
         * marshals every call.
         */
        public static IMelderelDeveloperApi asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IMelderelDeveloperApi))) {
                return ((IMelderelDeveloperApi) iin);
            }
            return new IMelderelDeveloperApi.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            // Only user-range codes carry the token that the Proxy writes first; system codes such
            // as INTERFACE_TRANSACTION fall outside the range and skip the check.
            if (((code >= IBinder.FIRST_CALL_TRANSACTION) && (code <= IBinder.LAST_CALL_TRANSACTION))) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                // Answers a descriptor query by replying with the descriptor string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Reads must mirror the Proxy's writes in type and order, here a single int, or
                // every later read in the parcel is misaligned.
                case TRANSACTION_isDeveloperApiSupported: {
                    int _arg0;
                    _arg0 = data.readInt();
                    int _result = this.isDeveloperApiSupported(_arg0);
                    // The no-exception header must come before the result, because the Proxy calls
                    // readException before it reads the value.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getAppUpdateState: {
                    int _arg0;
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    android.os.Bundle _result = this.getAppUpdateState(_arg0, _arg1);
                    reply.writeNoException();
                    // A null Bundle is sent as a 0 marker, so the caller receives null rather than
                    // an empty Bundle.
                    _Parcel.writeNullableParcelable(reply, _result, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                case TRANSACTION_isUserLogin: {
                    int _arg0;
                    _arg0 = data.readInt();
                    int _result = this.isUserLogin(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getLoginIntent: {
                    int _arg0;
                    _arg0 = data.readInt();
                    android.os.Bundle _result = this.getLoginIntent(_arg0);
                    reply.writeNoException();
                    _Parcel.writeNullableParcelable(reply, _result, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }
                // Unrecognised codes go to Binder's default handling.
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Runs on the calling side. Each method obtains two pooled parcels and writes the token
         * and then the arguments. It makes a blocking transact with flags 0, rethrows any remote
         * exception through readException, then reads the result.
         */
        private static class Proxy implements IMelderelDeveloperApi {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int isDeveloperApiSupported(int apiVersion) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(apiVersion);
                    // Flags 0 makes this a synchronous call that waits until the reply parcel is
                    // filled.
                    remote.transact(Stub.TRANSACTION_isDeveloperApiSupported, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public android.os.Bundle getAppUpdateState(int apiVersion, java.lang.String pName) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(apiVersion);
                    _data.writeString(pName);
                    remote.transact(Stub.TRANSACTION_getAppUpdateState, _data, _reply, 0);
                    _reply.readException();
                    // Reads the int marker first and then unparcels a Bundle only if the marker is
                    // non-zero, matching writeNullableParcelable on the Stub side.
                    _result = _Parcel.readNullableParcelable(_reply, android.os.Bundle.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int isUserLogin(int apiVersion) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(apiVersion);
                    remote.transact(Stub.TRANSACTION_isUserLogin, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public android.os.Bundle getLoginIntent(int apiVersion) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                android.os.Bundle _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(apiVersion);
                    remote.transact(Stub.TRANSACTION_getLoginIntent, _data, _reply, 0);
                    _reply.readException();
                    _result = _Parcel.readNullableParcelable(_reply, android.os.Bundle.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * Encodes a nullable Parcelable as an int marker, 1 followed by the object's own data or 0
     * alone for null. Both helpers must keep this layout identical.
     */
    class _Parcel {
        private static <T> T readNullableParcelable(android.os.Parcel in,
                Parcelable.Creator<T> c) {
            // With marker 0, no further bytes are consumed and null is returned; with 1, the
            // creator reads the object that follows.
            return in.readInt() != 0 ? c.createFromParcel(in) : null;
        }

        private static void writeNullableParcelable(android.os.Parcel out, android.os.Parcelable
                value, int parcelableFlags) {
            if (value != null) {
                out.writeInt(1);
                value.writeToParcel(out, parcelableFlags);
            } else {
                out.writeInt(0);
            }
        }
    }

    /**
     * An implementation that does nothing: int calls return 0, Bundle calls return null, and
     * asBinder returns null because no Binder backs it.
     */
    class Default implements IMelderelDeveloperApi {
        @Override
        public int isDeveloperApiSupported(int apiVersion) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public android.os.Bundle getAppUpdateState(int apiVersion, java.lang.String pName) throws
                android.os.RemoteException {
            return null;
        }

        @Override
        public int isUserLogin(int apiVersion) throws android.os.RemoteException {
            return 0;
        }

        @Override
        public android.os.Bundle getLoginIntent(int apiVersion) throws android.os.RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
