/*
 * Defines a cancellation exception that coroutines can copy: createCopy builds a new instance with
 * the same message and job, and links the original as its cause.
 */
package unnamed;

import kotlinx.coroutines.CopyableThrowable;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A [CancellationException] which implements [CopyableThrowable].
 */
public final class CopyableException extends CancellationException implements CopyableThrowable<CopyableException> {

    public
    CopyableException(@NonNull String detailMessage) {
        // Delegates to the two-argument constructor with no job.
        this(detailMessage, null);
    }

    public
    CopyableException(@NonNull String detailMessage, @Nullable Job job) {
        super(detailMessage);

        this.job = job;
    }

    @Nullable
    @Override
    public
    CopyableException createCopy() {
        String message = getMessage();
        // getMessage may return null, but the constructor requires a non-null message, so a null
        // becomes the empty string.
        if (message == null) {
            message = "";
        }

        CopyableException copy = new CopyableException(message, job);
        // initCause succeeds here because the fresh copy was built without a cause.
        copy.initCause(this);
        return copy;
    }

    @Nullable
    @MarkerAnnotation
    public final
    Job job;
}
