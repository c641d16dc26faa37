/*
 * Plain JUnit tests for coroutine building blocks. Thread dispatchers must reject a zero-thread
 * pool and run blocking work on their own named threads, and a Failure context element must be
 * found by its KEY. A ClosedChannelHolder must report its cause or a default closed exception and
 * answer offers with the resume token. The last test supplies its own interceptor and completion
 * to watch how ContinuationImpl's intercepted and releaseIntercepted share one cached wrapper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import org.junit.Test;

public class CoroutinePartsTest {

    @Test
    public void threadDispatchersNeedAThreadAndRunTasksOnTheirPool() throws Exception {
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> ThreadDispatchers.newFixedThreadPool(0, "none"));
        assertEquals("Expected at least one thread, but 0 specified", error.getMessage());

        // The dispatcher owns a live thread, so it is closed in finally even when an assertion
        // fails.
        ThreadDispatcher dispatcher = ThreadDispatchers.newSingleThread("worker");
        try {
            // runBlocking runs the lambda on the dispatcher, so the name it reads is the worker
            // thread's, and that name begins with the given prefix.
            String thread = BuildersKt.runBlocking(dispatcher, (scope, continuation) -> Thread.currentThread().getName());
            assertTrue(thread, thread.startsWith("worker"));
        } finally {
            dispatcher.close();
        }
    }

    @Test
    public void failureIsFoundInAContextByItsKey() {
        IllegalStateException cause = new IllegalStateException("boom");
        Failure failure = new Failure(cause);
        CoroutineContext context = EmptyCoroutineContext.INSTANCE.plus(failure);

        assertSame(cause, failure.exception);
        assertSame(failure, context.get(Failure.KEY));
        // Removing the only element by its key gives back the empty context instance itself.
        assertSame(EmptyCoroutineContext.INSTANCE, context.minusKey(Failure.KEY));
    }

    @Test
    public void closedChannelGivesItsCauseOrAClosedException() {
        IllegalStateException cause = new IllegalStateException("closed by test");
        ClosedChannelHolder<String> withCause = new ClosedChannelHolder<>(cause);
        ClosedChannelHolder<String> plain = new ClosedChannelHolder<>(null);

        // With a cause, both the send side and the receive side report that same exception; with
        // null, each side gets its own closed-channel exception type.
        assertSame(cause, withCause.getSendException());
        assertSame(cause, withCause.getCloseCauseOrDefault());
        assertTrue(plain.getSendException() instanceof ClosedSendChannelException);
        assertTrue(plain.getCloseCauseOrDefault() instanceof ClosedReceiveChannelException);
        assertEquals("Channel was closed", plain.getCloseCauseOrDefault().getMessage());

        boolean[] finished = {false};
        // An offer to the closed holder calls finishPrepare on the given PrepareOp and answers
        // RESUME_TOKEN.
        assertSame(ResumeTokens.RESUME_TOKEN, plain.offer("x", new LinkedListNode.PrepareOp() {
            @Override
            public void finishPrepare() {
                finished[0] = true;
            }
        }));
        assertTrue(finished[0]);
    }

    @Test
    public void continuationIsInterceptedOnceAndReleasedToItsInterceptor() {
        RecordingInterceptor interceptor = new RecordingInterceptor();
        TestContinuation continuation = new TestContinuation(new Completion(interceptor));

        // The first call asks the interceptor found in the completion's context for a wrapper and
        // caches it, so the second call returns the same object.
        Continuation<Object> intercepted = continuation.intercepted();
        assertTrue(intercepted instanceof Completion);
        assertSame(intercepted, continuation.intercepted());

        // Releasing hands the cached wrapper back to the interceptor and leaves
        // CompletedContinuation in the cache, so later calls to intercepted return that marker
        // instead of wrapping again.
        continuation.releaseIntercepted();
        assertSame(intercepted, interceptor.released);
        assertSame(CompletedContinuation.INSTANCE, continuation.intercepted());

        // With no interceptor in the context, intercepted returns the continuation itself, and
        // releasing still moves the cache to the CompletedContinuation marker.
        TestContinuation plain = new TestContinuation(new Completion(EmptyCoroutineContext.INSTANCE));
        assertSame(plain, plain.intercepted());
        plain.releaseIntercepted();
        assertSame(CompletedContinuation.INSTANCE, plain.intercepted());
    }

    /**
     * invokeSuspend only echoes its input; the tests never resume it and use only the interception
     * handling inherited from ContinuationImpl.
     */
    private static final class TestContinuation extends ContinuationImpl {
        TestContinuation(Continuation<Object> completion) {
            super(completion);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            return result;
        }
    }

    /** A continuation that only carries its context; the interceptor hands these out as wrappers. */
    private static final class Completion implements Continuation<Object> {
        private final CoroutineContext context;

        Completion(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        /**
         * Nothing in these tests resumes a Completion, so results are dropped.
         */
        @Override
        public void resumeWith(Object result) {
        }
    }

    private static final class RecordingInterceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        Continuation<?> released;

        RecordingInterceptor() {
            // Registering under ContinuationInterceptor.Key is what lets the element be found when
            // a context is searched for an interceptor.
            super(ContinuationInterceptor.Key);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            // Each call makes a fresh Completion, so the sameness checked in the test comes from
            // ContinuationImpl's cache and not from this interceptor.
            return (Continuation<T>) new Completion(continuation.getContext());
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
            // Keeps the last released continuation, so the test can check that it is the cached
            // wrapper.
            released = continuation;
        }
    }
}
