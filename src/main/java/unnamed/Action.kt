package unnamed

/** The context a SuspendForwarder is created in. */
interface Action
