package unnamed;

import kotlinx.coroutines.CopyableThrowable;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

/**
 * A [CancellationException] which implements [CopyableThrowable].
 */
public final class CopyableException extends CancellationException implements CopyableThrowable<CopyableException> {

    public
    CopyableException(@NonNull2 String detailMessage) {
        this(detailMessage, null);
    }

    public
    CopyableException(@NonNull2 String detailMessage, @Nullable2 Job job) {
        super(detailMessage);

        this.job = job;
    }

    @Nullable2
    @Override
    public
    CopyableException createCopy() {
        String message = getMessage();
        if (message == null) {
            message = "";
        }

        CopyableException copy = new CopyableException(message, job);
        copy.initCause(this);
        return copy;
    }

    @Nullable2
    @MarkerAnnotation
    public final
    Job job;
}
