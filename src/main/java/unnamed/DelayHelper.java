package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Suspends the coroutine for the given time (kotlinx.coroutines' delay). */
public final class DelayHelper {
    private DelayHelper() {
    }

    public static Object delay(long millis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
