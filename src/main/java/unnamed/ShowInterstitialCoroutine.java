package unnamed;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;

import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

final class ShowInterstitialCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    int label;

    public ShowInterstitialCoroutine(Continuation<? super ShowInterstitialCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    public static String xorToString(byte[] array1, byte[] array2) {
        byte[] xorArray = xorBytes(array1, array2);
        return new String(xorArray, StandardCharsets.UTF_8);
    }

    // XORs the first array in place with the second one, repeated as needed
    private static byte[] xorBytes(byte[] array1, byte[] array2) {
        byte[] key = array1;
        int length2 = 0;
        for (int intOne = 0; intOne < ShowInterstitialCoroutine.class.getName().length() + key.length - ShowInterstitialCoroutine.class.getName().length(); intOne++) {
            if (length2 >= array2.length) {
                length2 = 0;
            }
            key[intOne] = (byte)(key[intOne] ^ array2[length2]);
            length2++;
        }
        return key;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowInterstitialCoroutine((Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object suspended = BaseOptions.getCoroutineSuspended();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(xorToString(new byte[]{}, new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // wait one second before showing the interstitial
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        ATInterstitial interstitial = AdManager.getInterstitial();
        if (interstitial != null) {
            Activity activity = AdManager.getActivity();
            if (activity == null) {
                // throws when the activity has not been set yet
                Preconditions.throwUninitialized(xorToString(new byte[]{}, new byte[]{}));
                activity = null;
            }
            interstitial.show(activity);
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((ShowInterstitialCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
