/*
 * An Android sync adapter whose framework callbacks are all native methods, bound when the class
 * loads. The Java side only keeps a caller-supplied Runnable in a public final field.
 */
package unnamed;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import com.shield.loader.NativeLoader;

public class CancellableSyncAdapter extends AbstractThreadedSyncAdapter {

    public final Runnable cancelAction;

    static {
        // Runs in the static initializer, so the native methods are bound before any instance can
        // receive a sync callback.
        NativeLoader.registerNatives(43);
    }

    public CancellableSyncAdapter(Context context, Runnable cancelAction) {
        // Passing true turns on auto-initialization, so the base class itself marks an account
        // syncable when an initialization sync request arrives.
        super(context, true);
        this.cancelAction = cancelAction;
    }

    @Override
    public native void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult);

    @Override
    public native void onSecurityException(Account account, Bundle extras, String authority, SyncResult syncResult);

    @Override
    public native void onSyncCanceled(Thread thread);

    @Override
    public native void onSyncCanceled();

    @Override
    public native boolean onUnsyncableAccount();
}
