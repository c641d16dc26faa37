package unnamed

/** A receiver handed on by a forwarding handler, with the handler it passed through. */
class ContinuationWrapper(val receiver: Receiver, val forwarder: Handler2) : Receiver
