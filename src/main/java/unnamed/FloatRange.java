/*
 * Represents a closed float interval in which both start and end are included. The generic Range
 * operations are exposed by converting their Comparable arguments through Number.floatValue. A
 * range whose start exceeds its end is empty, and equals and hashCode treat every empty range as
 * the same value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FloatRange implements Range {
    public final float start;
    public final float end;

    @Override
    public boolean contains(Comparable comparable) {
        // A non-Number argument fails here with ClassCastException.
        return includes(((Number)comparable).floatValue());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof FloatRange) {
            // Two empty ranges are equal whatever their bounds, so 3..1 equals 9..2. Otherwise
            // both bounds must match exactly.
            if (!isEmpty() || !((FloatRange) obj).isEmpty()) {
                if ((start != ((FloatRange) obj).start ? 0 : 1) == 0 || (end != ((FloatRange) obj).end ? 0 : 1) == 0)
                    return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range returns -1, which keeps hashCode consistent with equals treating all
        // empty ranges alike.
        if (isEmpty())
            return -1;
        return Float.valueOf(start).hashCode() * 31 + Float.valueOf(end).hashCode();
    }

    @Override
    @NonNull
    public Float getStart() {
        return Float.valueOf(start);
    }

    public boolean lessOrEqual(float a, float b) {
        return a <= b;
    }

    @Override
    public boolean isEmpty() {
        // start <= end is false when either bound is NaN, so a range with a NaN bound is empty as
        // well.
        return !lessOrEqual(start, end);
    }

    @Override
    public boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
        return lessOrEqual(((Number)comparable).floatValue(), ((Number)comparable2).floatValue());
    }

    public boolean includes(float value) {
        return start <= value && value <= end;
    }

    @Override
    @NonNull
    public Float getEndInclusive() {
        return Float.valueOf(end);
    }

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    @NonNull
    public String toString() {
        // Float's string form is used for each bound, so 1 and 2.5 print as "1.0..2.5".
        return start + ".." + end;
    }
}
