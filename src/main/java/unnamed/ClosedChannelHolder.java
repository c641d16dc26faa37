package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.internal.Symbol;

public final class ClosedChannelHolder<E> extends AbstractStateHandler implements ReceiveOrClosed<E> {


    @NullableAnnotation
    @MarkerAnnotation
    public final Throwable cause;

    public ClosedChannelHolder(@NullableAnnotation Throwable cause) {
        this.cause = cause;
    }

    @Override
    public void completeResumeSend() {
    }

    @NullableAnnotation2
    @Override
    public ClosedChannelHolder<E> getNext() {
        return this;
    }

    @NullableAnnotation2
    public final Throwable getCloseCauseOrDefault() {
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }

    @NullableAnnotation2
    @Override
    public ClosedChannelHolder<E> getValue() {
        return this;
    }


    @NullableAnnotation2
    public final Throwable getSendException() {
        return cause != null ? cause : new ClosedSendChannelException("Channel was closed");
    }


    @Override
    public void sendValue(E value) {
    }


    @Override
    public void resumeSendClosed(@NullableAnnotation2 ClosedChannelHolder<?> closed) {
    }

    @NullableAnnotation
    @Override
    public Symbol offer(E value, @NullableAnnotation LinkedListNode.PrepareOp handler) {
        if (handler != null) {
            handler.finishPrepare();
        }
        return ResumeTokens.RESUME_TOKEN;
    }


    @NullableAnnotation
    @Override
    public Symbol tryResumeSend(@NullableAnnotation LinkedListNode.PrepareOp handler) {
        if (handler != null) {
            handler.finishPrepare();
        }
        return ResumeTokens.RESUME_TOKEN;
    }


    @NullableAnnotation2
    @Override
    public String toString() {
        return "Closed@"
                + DebugStringsKt.getHexAddress(this)
                + "[" + cause + "]";
    }
}
