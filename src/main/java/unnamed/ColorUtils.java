/*
 * Colour helpers for blending between two ARGB colours.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;

/** Colour helpers. */
public final class ColorUtils {
    private ColorUtils() {}

    /** Blends two ARGB colours in linear light (Lottie's gamma-correct evaluator). */
    public static int blendColors(float fraction, int startColor, int endColor) {
        // Blending in linear light keeps midpoints from looking darker than plain per-channel ARGB
        // interpolation would.
        return GammaEvaluator.evaluate(fraction, startColor, endColor);
    }
}
