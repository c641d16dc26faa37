/*
 * Node type of a queue; PrepareOp is an abstract step completed by finishPrepare.
 */
package unnamed;

/** A node of a channel's queue. */
public class LinkedListNode {

    /** A prepared step of an operation on the queue. */
    public abstract static class PrepareOp {
        public abstract void finishPrepare();
    }
}
