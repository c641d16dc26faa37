/*
 * Coroutine body behind AdPreloader.preloadAds. It initializes the ad SDK with the application
 * context, asks MmkvCounterStore for the next cycle value and resolves an ad unit id from that
 * value. It then launches either RewardVideoLoadContinuation or InterstitialLoadContinuation in
 * the same scope. The scope reaches invokeSuspend only through create, which stores it in the
 * scope field.
 */
package unnamed;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.sysavel.efssnyypva.init.App;

import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

final class PreloadContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    int label;
    private Object scope;

    public PreloadContinuation(Continuation<? super PreloadContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    public static String decodeXor(byte[] e, byte[] key) {
        byte[] decoded = xorBytes(e, key);
        String result = new String(decoded, StandardCharsets.UTF_8);
        return result;
    }

    /**
     * XORs e in place with key, wrapping the key index back to 0 at key.length, and returns e
     * itself; the loop runs e.length times.
     */
    private static byte[] xorBytes(byte[] e, byte[] key) {
        int eLen = e.length;
        int kLen = key.length;
        int fLen = PreloadContinuation.class.getName().length() + eLen;
        int kIndex = 0;
        for (int i = 0; i < fLen - PreloadContinuation.class.getName().length(); i++, kIndex++) {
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
        PreloadContinuation continuation2 = new PreloadContinuation((Continuation) continuation);
        // The value passed to create is the launching scope; keeping it lets invokeSuspend start
        // the follow-up load in that scope.
        continuation2.scope = value;
        return (Continuation<Unit>) (Continuation) continuation2;
    }

    @Override 
    @Nullable
    public final Object invokeSuspend(@NonNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(decodeXor(new byte[] { }, new byte[] { }));
        }
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        App.AppHolder appHolder = App.holder;
        AdSdkInitializer.initialize(appHolder.getAppContext());
        int cycle = MmkvCounterStore.INSTANCE.nextCycleValue();
        String adUnitId = MmkvCounterStore.INSTANCE.resolveLabel(appHolder.getAppContext(), cycle);
        // A cycle value of 1 picks the reward video, and any other value, such as 2 or 0, picks
        // the interstitial; both use the unit id resolved for that same value.
        AdRequestHelper.launch(coroutineScope, null, null, cycle == 1 ? new RewardVideoLoadContinuation(adUnitId, null) : new InterstitialLoadContinuation(adUnitId, null), 3, null);
        return Unit.INSTANCE;
    }

    @Override 
    @Nullable
    public final Object invoke(@NonNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((PreloadContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
