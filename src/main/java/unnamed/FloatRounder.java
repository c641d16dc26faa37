package unnamed;

import kotlin.math.MathKt;

/** Rounds a float to the nearest int, halves up (Kotlin's roundToInt). */
public final class FloatRounder {
    private FloatRounder() {}

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }
}
