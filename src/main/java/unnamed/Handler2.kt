/*
 * One suspending operation on a Receiver, callable only from coroutines.
 */
package unnamed

/** Handles a receiver, suspending until the handling is done. */
interface Handler2 {
    suspend fun handle(receiver: Receiver)
}
