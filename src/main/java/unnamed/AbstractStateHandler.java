package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** A waiting send on a channel's queue. */
public abstract class AbstractStateHandler {
    /** What a receiver polling this send gets. */
    public abstract Object getValue();

    /** Tries to hand this send to a receiver; the resume token when it can be resumed. */
    public abstract Symbol tryResumeSend(LinkedListNode.PrepareOp handler);

    /** Finishes the resume that tryResumeSend prepared. */
    public abstract void completeResumeSend();

    /** Resumes this send because the channel was closed. */
    public abstract void resumeSendClosed(ClosedChannelHolder<?> closed);
}
