/*
 * Runs the runBlock hook when the coroutine starts, through onStart. The base hook does nothing,
 * so a subclass overrides runBlock to start its body.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** A coroutine running in its own scope; runBlock starts its body when the coroutine is started. */
public abstract class ScopeBase<T> extends AbstractCoroutine<T> {
    public ScopeBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public void runBlock() {
    }

    @Override
    protected void onStart() {
        runBlock();
    }
}
