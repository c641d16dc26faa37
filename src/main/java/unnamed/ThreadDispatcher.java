package unnamed;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** A coroutine dispatcher with threads of its own; close() stops them. */
public abstract class ThreadDispatcher extends ExecutorCoroutineDispatcher {}
