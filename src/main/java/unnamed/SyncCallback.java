/*
 * Defines a Binder interface with two one-way sync calls, plus its stub and proxy. asInterface
 * gives a caller the local object registered under the descriptor, or else a proxy that writes the
 * interface token and arguments into a Parcel and sends them with FLAG_ONEWAY. The stub's
 * onTransact checks the token, unpacks arguments by transaction code and calls the implementation.
 * A default implementation, set once, takes over when transact returns false.
 */
package unnamed;

import android.content.SyncResult;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.charset.StandardCharsets;

public interface SyncCallback extends IInterface {
   void performSync() throws RemoteException;

   void performSyncWithResult(SyncResult result) throws RemoteException;

   abstract class SyncCallbackStub extends Binder implements SyncCallback {
      /**
       * Transaction codes shared by proxy and stub; changing one side without the other routes
       * calls to the wrong method.
       */
      static final int TRANSACTION_performSync = 1;
      static final int TRANSACTION_performSyncWithResult = 2;
      private static final String DESCRIPTOR;

      static {
         DESCRIPTOR = decodeText(new byte[]{}, new byte[]{});
      }

      public static SyncCallback getDefaultImpl() {
         return SyncCallback.SyncCallbackStub.SyncCallbackProxy.sDefaultImpl;
      }

      /**
       * Returns null for a null binder. A same-process binder registered with this descriptor
       * yields the local SyncCallback; otherwise the binder is wrapped in a new proxy.
       */
      public static SyncCallback asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface iin = binder.queryLocalInterface(decodeText(new byte[]{}, new byte[]{}));
            return iin != null && iin instanceof SyncCallback ? (SyncCallback)iin : new SyncCallback.SyncCallbackStub.SyncCallbackProxy(binder);
         }
      }

      /**
       * Can succeed only once: a call after a non-null default is set throws
       * IllegalStateException, and a null impl leaves the default unset and returns false.
       */
      public static boolean setDefaultImpl(SyncCallback impl) {
         if (SyncCallback.SyncCallbackStub.SyncCallbackProxy.sDefaultImpl != null) {
            throw new IllegalStateException(decodeText(new byte[]{}, new byte[]{}));
         } else if (impl != null) {
            SyncCallback.SyncCallbackStub.SyncCallbackProxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      /**
       * Runs xorBytes over data with key and reads the bytes as UTF-8; data is changed in place.
       */
      public static String decodeText(byte[] data, byte[] key) {
         byte[] result = xorBytes(data, key);
         return new String(result, StandardCharsets.UTF_8);
      }

      // XORs the data in place with the repeating key
      private static byte[] xorBytes(byte[] data, byte[] key) {
         int dataLength = data.length;
         int keyLength = key.length;

         // The class-name terms cancel, so the loop runs exactly data.length times; keyIndex wraps
         // to 0 whenever it reaches key.length, repeating the key. With 5 data bytes and a 2-byte
         // key, the key indices are 0, 1, 0, 1, 0.
         for(int i = 0, keyIndex = 0; i < SyncCallback.SyncCallbackStub.class.getName().length() + dataLength - SyncCallback.SyncCallbackStub.class.getName().length(); ++i, ++keyIndex) {
            if (keyIndex >= keyLength) {
               keyIndex = 0;
            }

            data[i] = (byte)(data[i] ^ key[keyIndex]);
         }

         return data;
      }

      public SyncCallbackStub() {
         this.attachInterface(this, decodeText(new byte[]{}, new byte[]{}));
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = decodeText(new byte[]{}, new byte[]{});
         switch (code) {
            case TRANSACTION_performSync:
               data.enforceInterface(descriptor);
               this.performSync();
               return true;
            case TRANSACTION_performSyncWithResult:
               data.enforceInterface(descriptor);
               SyncResult syncResult;
               // Matches the proxy's encoding: an int flag of 0 means null, anything else means a
               // SyncResult parcel follows.
               if (data.readInt() != 0) {
                  syncResult = SyncResult.CREATOR.createFromParcel(data);
               } else {
                  syncResult = null;
               }

               this.performSyncWithResult(syncResult);
               return true;
            // INTERFACE_TRANSACTION is Binder's built-in query for the descriptor; the reply
            // carries it.
            case INTERFACE_TRANSACTION:
               reply.writeString(descriptor);
               return true;
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }

      public static class SyncCallbackProxy implements SyncCallback {
         /**
          * Shared static fallback, written only through setDefaultImpl and read through
          * getDefaultImpl.
          */
         public static SyncCallback sDefaultImpl;
         private IBinder mRemote;

         public static String decodeText(byte[] data, byte[] key) {
            byte[] result = xorBytes(data, key);
            return new String(result, StandardCharsets.UTF_8);
         }

         public String getDescriptor() {
            return decodeText(new byte[]{}, new byte[]{});
         }

         // XORs the data in place with the repeating key
         private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;

            for(int i = 0, keyIndex = 0; i < SyncCallback.SyncCallbackStub.SyncCallbackProxy.class.getName().length() + dataLength - SyncCallback.SyncCallbackStub.SyncCallbackProxy.class.getName().length(); ++i, ++keyIndex) {
               if (keyIndex >= keyLength) {
                  keyIndex = 0;
               }

               data[i] = (byte)(data[i] ^ key[keyIndex]);
            }

            return data;
         }

         @Override
         public void performSync() throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken(decodeText(new byte[]{}, new byte[]{}));
               // One-way, so no reply parcel is needed and the call does not wait for the remote
               // method. If transact reports false and a default is set, the call goes to that
               // default instead.
               if (!this.mRemote.transact(SyncCallback.SyncCallbackStub.TRANSACTION_performSync, _data, null, IBinder.FLAG_ONEWAY) && SyncCallback.SyncCallbackStub.getDefaultImpl() != null) {
                  SyncCallback.SyncCallbackStub.getDefaultImpl().performSync();
                  return;
               }
            } finally {
               // Recycled on every path, including the fallback return and exceptions.
               _data.recycle();
            }

         }

         @Override
         public void performSyncWithResult(SyncResult result) throws RemoteException {
            Parcel _data = Parcel.obtain();

            try {
               _data.writeInterfaceToken(decodeText(new byte[]{}, new byte[]{}));
               // Writes a presence flag first so the stub can tell a null result from a written
               // one.
               if (result != null) {
                  _data.writeInt(1);
                  result.writeToParcel(_data, 0);
               } else {
                  _data.writeInt(0);
               }

               if (!this.mRemote.transact(SyncCallback.SyncCallbackStub.TRANSACTION_performSyncWithResult, _data, null, IBinder.FLAG_ONEWAY) && SyncCallback.SyncCallbackStub.getDefaultImpl() != null) {
                  SyncCallback.SyncCallbackStub.getDefaultImpl().performSyncWithResult(result);
                  return;
               }
            } finally {
               _data.recycle();
            }

         }

         public SyncCallbackProxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }
      }
   }

   /**
    * Ignores both calls; asBinder returns null, so it has no Binder to pass across processes.
    */
   class NoOpSyncCallback implements SyncCallback {
      @Override
      public void performSync() throws RemoteException {
      }

      @Override
      public void performSyncWithResult(SyncResult result) throws RemoteException {
      }

      @Override
      public IBinder asBinder() {
         return null;
      }
   }
}
