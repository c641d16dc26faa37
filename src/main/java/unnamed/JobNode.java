/*
 * Abstract base for completion handlers that keeps the job they belong to, while subclasses define
 * what cancellation and invocation do.
 */
package unnamed;

/** A handler run when its job completes; the cause is null for a normal completion. */
public abstract class JobNode<J> {
    public final J job;

    public JobNode(J job) {
        this.job = job;
    }

    public abstract void onCancellation(Throwable cause);

    public abstract Object invoke(Object cause);
}
