/*
 * A job completion node holding a continuation. When the job invokes it with a cause, it resumes
 * that continuation with Unit whatever the cause is, so a suspended caller wakes once the job
 * completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

public final class ResumeOnCompletion extends JobNode<Job> {
    public final Continuation<Unit> continuation;

    public ResumeOnCompletion(@NonNull Job job,
                              @NonNull Continuation<? super Unit> continuation) {
        super(job);
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public void onCancellation(@Nullable Throwable cause) {
        // The cause is ignored, and failure and normal completion resume the same way.
        this.continuation.resumeWith(Outcome.of(Unit.INSTANCE));
    }

    @Override
    public Object invoke(Object cause) {
        // A null cause passes through. A non-null argument that is not a Throwable throws
        // ClassCastException here.
        this.onCancellation((Throwable) cause);
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public String toString() {
        return "ResumeOnCompletion[" + this.continuation + ']';
    }
}
