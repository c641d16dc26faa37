/*
 * Coroutine body that, when run, starts loading an interstitial ad for the unit id it was built
 * with by calling AdPreloader.loadInterstitialFor. invoke makes a fresh copy through create and
 * runs invokeSuspend at once. The body has one state, so it completes without suspending and
 * returns Unit.
 */
package unnamed;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class InterstitialLoadContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final String adUnitId;
    int label;

    public InterstitialLoadContinuation(String adUnitId, Continuation<? super InterstitialLoadContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.adUnitId = adUnitId;
    }

    public static String decodeXor(byte[] e, byte[] key) {
        byte[] decoded = xorBytes(e, key);
        String result = new String(decoded, StandardCharsets.UTF_8);
        return result;
    }

    /**
     * XORs e in place with key, starting the key over when it runs out, and returns that same
     * array; the bound fLen minus the class name length equals e.length. For example, a five-byte
     * e with a two-byte key uses key indices 0, 1, 0, 1, 0.
     */
    private static byte[] xorBytes(byte[] e, byte[] key) {
        int eLen = e.length;
        int kLen = key.length;
        int fLen = InterstitialLoadContinuation.class.getName().length() + eLen;
        int kIndex = 0;
        for (int i = 0; i < fLen - InterstitialLoadContinuation.class.getName().length(); i++, kIndex++) {
            if (kIndex >= kLen) {
                kIndex = 0;
            }
            e[i] = (byte) (e[i] ^ key[kIndex]);
        }
        return e;
    }

    @Override 
    @NonNull
    public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> continuation) {
        // Only adUnitId carries over to the copy; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new InterstitialLoadContinuation(this.adUnitId, (Continuation) continuation);
    }

    @Override 
    @Nullable
    public final Object invokeSuspend(@NonNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label stays 0 in this body, so any nonzero value means a resume into a state it never
        // enters.
        if (this.label != 0) {
            throw new IllegalStateException(decodeXor(new byte[] { }, new byte[] { }));
        }
        ResultKt.throwOnFailure(result);
        AdPreloader.loadInterstitialFor(AdPreloader.instance, this.adUnitId);
        return Unit.INSTANCE;
    }

    @Override 
    @Nullable
    public final Object invoke(@NonNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((InterstitialLoadContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
