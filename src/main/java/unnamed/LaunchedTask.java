package unnamed;

public final class LaunchedTask <T> extends ScopeBase<T> {
    public final Continuation<Unit> job;

    public LaunchedTask(
        @NonNull2
        CoroutineContext context,
        @NonNull2
        Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block
    ) {
        super(context, false);
        job = Coroutines.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void runBlock() {
        Launcher.launch(job, this);
    }

}
