/*
 * Declares a Binder interface whose only content is a set of integer user-type constants (0 to 3,
 * plus 9999 for unknown), with no remote methods. Stub registers itself under DESCRIPTOR and
 * answers only the interface-descriptor transaction. asInterface returns that local object when
 * the binder belongs to this process, and otherwise wraps the binder in a Proxy that does nothing
 * but hand the binder back.
 */
package com.gardazo.sp;

public interface ISPUserType extends android.os.IInterface {
    public static final int USER_TYPE_0 = 0;
    public static final int USER_TYPE_1 = 1;
    public static final int USER_TYPE_2 = 2;
    public static final int USER_TYPE_3 = 3;
    public static final int USER_TYPE_UNKNOWN = 9999;

    public static abstract class Stub extends android.os.Binder implements com.gardazo.sp.ISPUserType {
        private static final java.lang.String DESCRIPTOR = "com.gardazo.sp.ISPUserType";

        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface find this object
            // again, so asInterface can return it directly without building a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.gardazo.sp.ISPUserType interface, generating a proxy if needed.
         */
        public static com.gardazo.sp.ISPUserType asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.gardazo.sp.ISPUserType))) {
                return ((com.gardazo.sp.ISPUserType) iin);
            }
            return new com.gardazo.sp.ISPUserType.Stub.Proxy(obj);
        }

        /**
         * Only the first non-null implementation is kept: once one is set, later calls return
         * false without replacing it, and a null argument always returns false. The value lives in
         * a static field, so every Proxy shares it.
         */
        public static boolean setDefaultImpl(com.gardazo.sp.ISPUserType impl) {
            if (Proxy.sDefaultImpl != null) {
                return false;
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static com.gardazo.sp.ISPUserType getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case android.os.IBinder.INTERFACE_TRANSACTION: {
                    // Writing DESCRIPTOR answers the standard interface-query transaction. Every
                    // other code goes to Binder's own handling, because this interface declares no
                    // transaction codes of its own.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.gardazo.sp.ISPUserType {
            private android.os.IBinder mRemote;

            public static com.gardazo.sp.ISPUserType sDefaultImpl;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }

    public static class DefaultImpl implements com.gardazo.sp.ISPUserType {
        @Override
        public android.os.IBinder asBinder() {
            // Returns null because a DefaultImpl is a plain object with no binder behind it.
            return null;
        }
    }
}
