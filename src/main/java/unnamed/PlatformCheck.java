/*
 * Tries once, at class load, to load android.os.Build. It wraps either the class or the caught
 * failure in an Outcome, and that Outcome's success check becomes isAndroid.
 */
package unnamed;

public final class PlatformCheck {
    public static final boolean isAndroid;

    static {
        Object result;
        try {
            result = Outcome.of(Class.forName("android.os.Build"));
        } catch (Throwable e) {
            result = Outcome.of(Outcomes.createFailure(e));
        }
        isAndroid = Outcome.isSuccess(result);
    }

    public static final boolean isAndroid() {
        return isAndroid;
    }
}
