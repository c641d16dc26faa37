package unnamed;

import kotlinx.coroutines.CopyableThrowable;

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
    CopyableException(@NonNull2 String detailMessage, @Nullable2 CauseInfo cause) {
        super(detailMessage);

        this.cause = cause;
    }

    @Nullable2
    @Override
    public
    CopyableException createCopy() {
        String message = getMessage();
        if (message == null) {
            message = "";
        }

        CopyableException copy = new CopyableException(message, cause);
        copy.initCause(this);
        return copy;
    }

    @Nullable2
    @MarkerAnnotation
    public final
    CauseInfo cause;
}
