/*
 * Builds a new LocalState on every call, and nothing is cached.
 */
package unnamed;

/** Makes the state of a thread that has none yet. */
public final class LocalStateFactory {
    private LocalStateFactory() {}

    public static LocalState create() {
        return new LocalState();
    }
}
