/*
 * Stands as the terminal closed marker of a channel, holding an optional close cause. Senders and
 * receivers that meet it get themselves back from getNext and getValue, resume immediately with
 * the resume token, and learn of closing through the exception getters, which fall back to default
 * exceptions when no cause was given. The send-side callbacks here do nothing.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.internal.Symbol;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClosedChannelHolder<E> extends AbstractStateHandler implements ReceiveOrClosed<E> {


    /**
     * A null cause means a normal close; the two getters below then build a fresh default
     * exception on each call.
     */
    @Nullable
    @MarkerAnnotation
    public final Throwable cause;

    public ClosedChannelHolder(@Nullable Throwable cause) {
        this.cause = cause;
    }

    @Override
    public void completeResumeSend() {
    }

    @NotNull
    @Override
    public ClosedChannelHolder<E> getNext() {
        return this;
    }

    @NotNull
    public final Throwable getCloseCauseOrDefault() {
        // Creates a new exception each time it is called with a null cause, so two calls never
        // return the same instance.
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }

    @NotNull
    @Override
    public ClosedChannelHolder<E> getValue() {
        return this;
    }


    @NotNull
    public final Throwable getSendException() {
        return cause != null ? cause : new ClosedSendChannelException("Channel was closed");
    }


    @Override
    public void sendValue(E value) {
    }


    @Override
    public void resumeSendClosed(@NotNull ClosedChannelHolder<?> closed) {
    }

    @Nullable
    @Override
    public Symbol offer(E value, @Nullable LinkedListNode.PrepareOp handler) {
        if (handler != null) {
            handler.finishPrepare();
        }
        return ResumeTokens.RESUME_TOKEN;
    }


    @Nullable
    @Override
    public Symbol tryResumeSend(@Nullable LinkedListNode.PrepareOp handler) {
        if (handler != null) {
            handler.finishPrepare();
        }
        return ResumeTokens.RESUME_TOKEN;
    }


    @NotNull
    @Override
    public String toString() {
        return "Closed@"
                + DebugStringsKt.getHexAddress(this)
                + "[" + cause + "]";
    }
}
