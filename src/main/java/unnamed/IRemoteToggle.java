/*
 * Defines a one-method Binder interface for turning something on or off across processes. Stub
 * receives transactions and hands them to its own setEnabled, while Proxy wraps a remote binder
 * and sends one-way transactions. Each descriptor string is built by decode, which XORs a data
 * array with a repeating key and reads the result as UTF-8. Proxy falls back to a shared default
 * implementation when a transaction is not delivered.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.charset.StandardCharsets;

public interface IRemoteToggle extends IInterface {
    void setEnabled(boolean enabled) throws RemoteException;

    public abstract class Stub extends Binder implements IRemoteToggle {
        private static final String DESCRIPTOR = decode(new byte[]{},
                new byte[]{});
        /**
         * Code 1 equals IBinder.FIRST_CALL_TRANSACTION, the first code free for interface methods.
         */
        static final int TRANSACTION_setEnabled = 1;

        public Stub() {
            // Registering this object lets queryLocalInterface in the same process return it
            // directly instead of a proxy.
            attachInterface(this, decode(new byte[]{}, new byte[]{}));
        }

        /**
         * The data array is changed in place by xor, so a caller's array holds the decoded bytes
         * afterward.
         */
        public static String decode(byte[] data, byte[] key) {
            byte[] output = xor(data, key);
            return new String(output, StandardCharsets.UTF_8);
        }

        public static IRemoteToggle getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only one default may ever be set: a second call throws even when its argument is null,
         * and a null first argument returns false and sets nothing.
         */
        public static boolean setDefaultImpl(IRemoteToggle impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException(decode(new byte[]{}, new byte[]{}));
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Returns null for a null binder, the object itself when it lives in this process and
         * implements the interface, and otherwise a new Proxy.
         */
        public static IRemoteToggle asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(decode(new byte[]{}, new byte[]{}));
            if (iin != null && (iin instanceof IRemoteToggle)) {
                return (IRemoteToggle) iin;
            }
            return new Proxy(obj);
        }

        /**
         * The key repeats over the input: with a two-byte key, input bytes 0, 1, 2 are XORed with
         * key[0], key[1], key[0].
         */
        private static byte[] xor(byte[] input, byte[] key) {
            int inputLength = input.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < inputLength + IRemoteToggle.Stub.class.getName().length() - IRemoteToggle.Stub.class.getName().length()) {
                if (j >= keyLength) {
                    j = 0;
                }
                input[i] = (byte) (input[i] ^ key[j]);
                i++;
                j++;
            }
            return input;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = decode(new byte[]{}, new byte[]{});
            if (code != IBinder.INTERFACE_TRANSACTION) {
                if (code != TRANSACTION_setEnabled) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(descriptor);
                // The boolean travels as an int, where any nonzero value means true.
                boolean _arg0 = data.readInt() != 0;
                setEnabled(_arg0);
                return true;
            }
            reply.writeString(descriptor);
            return true;
        }

        public static class Proxy implements IRemoteToggle {
            /**
             * Shared by every Proxy and written only through Stub.setDefaultImpl.
             */
            public static IRemoteToggle sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public static String decode(byte[] data, byte[] key) {
                byte[] output = xor(data, key);
                return new String(output, StandardCharsets.UTF_8);
            }

            public String getInterfaceDescriptor() {
                return decode(new byte[]{}, new byte[]{});
            }

            private static byte[] xor(byte[] input, byte[] key) {
                int inputLength = input.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < inputLength + IRemoteToggle.Stub.Proxy.class.getName().length() - IRemoteToggle.Stub.Proxy.class.getName().length()) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    input[i] = (byte) (input[i] ^ key[j]);
                    i++;
                    j++;
                }
                return input;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void setEnabled(boolean value) throws RemoteException {
                // FLAG_ONEWAY makes transact return without waiting, so no reply parcel is needed.
                // A false return triggers the default implementation if one is set. The finally
                // block recycles the parcel even when an exception is thrown.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decode(new byte[]{}, new byte[]{}));
                    _data.writeInt(value ? 1 : 0);
                    if (!this.mRemote.transact(TRANSACTION_setEnabled, _data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setEnabled(value);
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Does nothing and has no binder.
     */
    public static class DefaultImpl implements IRemoteToggle {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void setEnabled(boolean value) throws RemoteException {
        }
    }
}
