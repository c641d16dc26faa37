package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** A waiting receive on a channel's queue, or its closed state. */
public interface ReceiveOrClosed<E> {
    /** What a sender offering to this receive gets. */
    Object getNext();

    /** Tries to hand the value to this receive; the resume token when it can be resumed. */
    Symbol offer(E value, LinkedListNode.PrepareOp handler);

    /** Finishes the resume that offer prepared. */
    void sendValue(E value);
}
