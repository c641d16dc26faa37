/*
 * One eagerly created instance holds a volatile flag that markFirstDraw sets and isFirstDrawn
 * reads, so a write on one thread is seen on others; nothing here ever clears it.
 */
package unnamed;

/** Records when the app first drew a frame. */
public final class StartupTracker {
    private static final StartupTracker INSTANCE = new StartupTracker();

    private volatile boolean firstDrawn;

    private StartupTracker() {}

    public static StartupTracker getInstance() {
        return INSTANCE;
    }

    public void markFirstDraw() {
        firstDrawn = true;
    }

    public boolean isFirstDrawn() {
        return firstDrawn;
    }
}
