package unnamed;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

public abstract class AbstractDispatcher extends CoroutineDispatcher implements Delay {
    @NonNull
    public abstract AbstractDispatcher copyDispatcher();

    public AbstractDispatcher() {
    }

    public AbstractDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    @Nullable
    public Object delay(long time, @NonNull Continuation<? super Unit> continuation) {
        return Delay.INSTANCE.delay(this, time, continuation);
    }

    @Override
    @NonNull
    public DisposableHandle invokeOnTimeout(long timeMillis, @NonNull Runnable block) {
        return Delay.INSTANCE.invokeOnTimeout(this, timeMillis, block);
    }
}
