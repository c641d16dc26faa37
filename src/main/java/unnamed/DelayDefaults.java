package unnamed;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

/** The delay that coroutines use when their dispatcher has none of its own. */
public final class DelayDefaults {
    private DelayDefaults() {}

    public static final Delay DEFAULT_DELAY = DefaultExecutorKt.getDefaultDelay();
}
