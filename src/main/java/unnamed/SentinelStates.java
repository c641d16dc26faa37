/*
 * Exposes two shared, non-null Sentinel constants labelled NULL and DONE; calling either static
 * method has no effect.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Sentinel constants.
 */
public final class SentinelStates {
    @NonNull
    @MarkingAnnotation
    public static final Sentinel NULL_STATE = new Sentinel("NULL");
    @NonNull
    @MarkingAnnotation
    public static final Sentinel DONE_STATE = new Sentinel("DONE");

    // Intentionally empty.
    public static void clearStates() {}

    // Intentionally empty.
    public static void resetStates() {}
}
