package unnamed

/** What a Handler2 handles. */
interface Receiver
