/*
 * Asks the shared AdManager to load an interstitial for the given url with a
 * PictureVideoPlayActivity, then completes with Unit. The body has no suspension point, so label
 * stays 0 and invokeSuspend finishes in one pass. invoke builds a fresh copy through create,
 * carrying url and activity, and runs it at once.
 */
package com.valratra.im.uikit.internal.picture;

import java.nio.charset.StandardCharsets;

import unnamed.AdManager;
import unnamed.BaseOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class LoadInterstitialContinuation extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final PictureVideoPlayActivity activity;

    /**
     * Passed unchanged to loadInterstitial and copied into each instance that create makes.
     */
    public final String url;

    public int label;

    public LoadInterstitialContinuation(String url, PictureVideoPlayActivity activity,
            Continuation<? super LoadInterstitialContinuation> completion) {
        super(2, (Continuation) completion);
        this.url = url;
        this.activity = activity;
    }

    // XOR-decodes an obfuscated UTF-8 string.
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Changes data in place and returns it; the loop runs data.length times because the class-name
     * lengths cancel. The key index wraps to 0, so non-empty data needs a non-empty key.
     */
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < LoadInterstitialContinuation.class.getName().length() + length
                - LoadInterstitialContinuation.class.getName().length()) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        // The suspension marker is fetched but not used, because no step here can suspend.
        BaseOptions.getCoroutineSuspended();
        switch (label) {

            case 0: {
                // Rethrows a failure passed in as the start result before any ad work begins.
                ResultKt.throwOnFailure(result);

                AdManager.instance.loadInterstitial(url, activity);
                break;
            }

            // Any label other than 0 is an invalid resume and raises IllegalStateException.
            default:
                throw new IllegalStateException(
                        decodeString(new byte[]{}, new byte[]{}));
        }

        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(@NonNull CoroutineScope scope,
            @Nullable Continuation<? super Unit> completion) {
        return ((LoadInterstitialContinuation) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(@Nullable Object value,
            @NonNull Continuation<?> completion) {
        // The value argument is ignored; only url, activity and the new completion reach the copy.
        return (Continuation<Unit>) (Continuation) new LoadInterstitialContinuation(this.url, activity,
                (Continuation<? super LoadInterstitialContinuation>) completion);
    }

}
