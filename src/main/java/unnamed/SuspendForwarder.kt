package unnamed

/**
 * Both wraps and implements Handler2, so forwarders can be chained.
 */
class SuspendForwarder(val handler: Handler2, val context: Action): Handler2 {

    // Hands the upstream handler a wrapper around the given receiver and this forwarder.
    override suspend fun handle(receiver: Receiver) {
        // Suspends until the upstream handle completes or throws.
        handler.handle(ContinuationWrapper(receiver, this))
    }

}
