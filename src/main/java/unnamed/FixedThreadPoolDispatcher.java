/*
 * Dispatches coroutine blocks onto a fixed-size executor. The thread factory names each thread
 * after the dispatcher and marks it as a daemon. close shuts the executor down.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

/** Runs coroutines on a fixed pool of daemon threads named after the dispatcher. */
public final class FixedThreadPoolDispatcher extends ThreadDispatcher {
    private final ExecutorService executor;

    public FixedThreadPoolDispatcher(int nThreads, String name) {
        AtomicInteger threadNo = new AtomicInteger();
        this.executor = Executors.newFixedThreadPool(nThreads, runnable -> {
            // With the name "io" and three threads, the threads are io-1, io-2 and io-3; a single
            // thread is just "io".
            Thread thread = new Thread(runnable, nThreads == 1 ? name : name + "-" + threadNo.incrementAndGet());
            // Daemon threads do not keep the JVM alive once other threads end.
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public ExecutorService getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public void close() {
        // Queued blocks still run after shutdown, but any later dispatch is rejected with
        // RejectedExecutionException.
        executor.shutdown();
    }
}
