/*
 * Holds two separate main-thread scopes, one for showing ads and one for preloading them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The scopes the ad coroutines run in: showing ads and preloading them, both on the main thread. */
public final class AdSceneType {
    /**
     * Each MainScope has its own SupervisorJob, so cancelling one scope leaves the other running.
     */
    public static final CoroutineScope DEFAULT = CoroutineScopeKt.MainScope();
    public static final CoroutineScope PRELOAD = CoroutineScopeKt.MainScope();

    private AdSceneType() {
    }
}
