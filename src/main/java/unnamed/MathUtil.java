/*
 * Linear interpolation helper: lerp(10, 20, 0.25) gives 12.5, and fractions outside 0..1
 * extrapolate.
 */
package unnamed;

/** Number helpers. */
public final class MathUtil {
    private MathUtil() {}

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
