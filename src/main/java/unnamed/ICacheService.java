/*
 * Defines a Binder IPC contract with two one-way sendEvent calls, one carrying a Bundle and one an
 * error code with a message. CacheServiceStub is the receiving side: a Binder subclass that
 * unpacks incoming Parcels in onTransact and calls the implementer's sendEvent. CacheServiceProxy
 * is the calling side: it writes the interface token and arguments into a Parcel and sends it
 * through the remote IBinder, falling back to a process-wide default implementation when transact
 * returns false. Both sides must agree on descriptor, transaction codes and Parcel layout.
 * EmptyCacheService ignores every call.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.charset.StandardCharsets;

public interface ICacheService extends IInterface {

    void sendEvent(Bundle bundle) throws RemoteException;

    void sendEvent(int errorCode, String errorMsg) throws RemoteException;

    abstract class CacheServiceStub extends Binder implements ICacheService {

        /**
         * Computed once when the class initialises; the methods below call decodeString again with
         * the same arguments instead of reading this field.
         */
        private static final String DESCRIPTOR = decodeString(new byte[]{}, new byte[]{});
        /**
         * Codes start at FIRST_CALL_TRANSACTION, giving the Bundle call offset 0 and the error
         * call offset 1; proxy and stub must use the same values.
         */
        static final int TRANSACTION_sendBundle = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_sendEvent = (IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * Returns whatever setDefaultImpl stored, or null if nothing was registered.
         */
        public static ICacheService getDefaultImpl() {
            return CacheServiceStub.CacheServiceProxy.sDefaultImpl;
        }

        /**
         * 将IBinder类型转换成我们定义的AIDL的接口类型
         */
        public static ICacheService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A matching local interface means the Binder lives in this process, so calls go
            // straight to that object without marshalling; otherwise a proxy wraps the remote
            // Binder.
            IInterface iin = obj.queryLocalInterface(decodeString(new byte[]{}, new byte[]{}));
            if (((iin != null) && (iin instanceof ICacheService))) {
                return ((ICacheService) iin);
            }
            return new ICacheService.CacheServiceStub.CacheServiceProxy(obj);
        }

        // XORs the data in place with the repeating key.
        private static byte[] xorBytes(byte[] targetString, byte[] key) {
            int strIndex = 0;
            int keyIndex = 0;
            int strLength = targetString.length;
            int keyLength = key.length;
            // Each byte of targetString is XORed once with the cycled key, in place; an empty key
            // with non-empty data throws ArrayIndexOutOfBoundsException.
            for (strIndex = 0; strIndex < strLength + (CacheServiceStub.class.getName()).length() - CacheServiceStub.class.getName().length(); strIndex++) {
                if (keyIndex >= keyLength) keyIndex = 0;
                targetString[strIndex] = (byte) (targetString[strIndex] ^ key[keyIndex]);
                keyIndex++;
            }
            return targetString;
        }

        public static String decodeString(byte[] targetString, byte[] key) {
            byte[] decodeData = xorBytes(targetString, key);
            return new String(decodeData, StandardCharsets.UTF_8);
        }

        /**
         * The default can be set only once: a second call throws IllegalStateException even for a
         * null argument, while a first call with null stores nothing and returns false.
         */
        public static boolean setDefaultImpl(ICacheService impl) {
            if ((CacheServiceStub.CacheServiceProxy.sDefaultImpl != null)) {
                throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
            }
            if ((impl != null)) {
                ICacheService.CacheServiceStub.CacheServiceProxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public CacheServiceStub() {
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface finds it within the same process.
            this.attachInterface(this, decodeString(new byte[]{}, new byte[]{}));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Every transaction checks the caller's interface token against this descriptor before
            // reading any arguments.
            String descriptor = decodeString(new byte[]{}, new byte[]{});
            switch (code) {
                // Answers the framework's descriptor query by writing the descriptor into the
                // reply.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_sendBundle: {
                    data.enforceInterface(descriptor);
                    Bundle _arg0;
                    // The proxy writes a leading int flag: non-zero means a Bundle follows, zero
                    // means the argument was null.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.sendEvent(_arg0);
                    return true;
                }
                case TRANSACTION_sendEvent: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    // Arguments are read in the order the proxy wrote them: the int first, then
                    // the string.
                    _arg0 = data.readInt();
                    String _arg1;
                    _arg1 = data.readString();
                    this.sendEvent(_arg0, _arg1);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class CacheServiceProxy implements ICacheService {
            private IBinder remote;
            /**
             * Written by setDefaultImpl and read through getDefaultImpl as the fallback target of
             * both proxy methods.
             */
            public static ICacheService sDefaultImpl;

            public static String decodeString(byte[] targetString, byte[] key) {
                byte[] decodeData = xorBytes(targetString, key);
                return new String(decodeData, StandardCharsets.UTF_8);
            }

            public String getInterfaceDescriptor() {
                return decodeString(new byte[]{}, new byte[]{});
            }

            // XORs the data in place with the repeating key.
            private static byte[] xorBytes(byte[] targetString, byte[] key) {
                int strIndex = 0;
                int keyIndex = 0;
                int strLength = targetString.length;
                int keyLength = key.length;
                for (strIndex = 0; strIndex < strLength + (CacheServiceStub.CacheServiceProxy.class.getName()).length() - CacheServiceStub.CacheServiceProxy.class.getName().length(); strIndex++) {
                    if (keyIndex >= keyLength) keyIndex = 0;
                    targetString[strIndex] = (byte) (targetString[strIndex] ^ key[keyIndex]);
                    keyIndex++;
                }
                return targetString;
            }

            @Override
            public void sendEvent(int errorCode, String errorMsg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString(new byte[]{}, new byte[]{}));
                    _data.writeInt(errorCode);
                    _data.writeString(errorMsg);
                    // FLAG_ONEWAY sends the call without waiting for the remote method and with no
                    // reply Parcel.
                    boolean _status = this.remote.transact(CacheServiceStub.TRANSACTION_sendEvent, _data, null, IBinder.FLAG_ONEWAY);
                    // When transact reports failure and a default implementation exists, the same
                    // call is repeated on it locally; otherwise the event is not delivered.
                    if ((_status || (CacheServiceStub.getDefaultImpl() == null))) {
                        return;
                    }
                    ICacheService.CacheServiceStub.getDefaultImpl().sendEvent(errorCode, errorMsg);
                } finally {
                    // The Parcel is recycled even when transact or the fallback throws.
                    _data.recycle();
                }
            }

            @Override
            public void sendEvent(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString(new byte[]{}, new byte[]{}));
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = this.remote.transact(CacheServiceStub.TRANSACTION_sendBundle, _data, null, IBinder.FLAG_ONEWAY);
                    if ((_status || (CacheServiceStub.getDefaultImpl() == null))) {
                        return;
                    }
                    ICacheService.CacheServiceStub.getDefaultImpl().sendEvent(bundle);
                } finally {
                    _data.recycle();
                }
            }

            public CacheServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }

    class EmptyCacheService implements ICacheService {
        @Override
        public void sendEvent(int errorCode, String errorMsg) throws RemoteException {
        }

        @Override
        public void sendEvent(Bundle bundle) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            // Returns null, so this instance has no Binder to pass to another process.
            return null;
        }
    }
}
