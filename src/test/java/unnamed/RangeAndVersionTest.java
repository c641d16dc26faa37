/*
 * Plain JUnit checks of the value behaviour of MatchGroup, FloatRange and Version, with no
 * Robolectric runner. They cover equality and copy for MatchGroup, and inclusive ends and
 * empty-range equality for FloatRange. For Version they cover component ordering, range checks and
 * formatting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.ranges.IntRange;
import org.junit.Test;

public class RangeAndVersionTest {

    @Test
    public void matchGroupEqualsByValueAndRangeAndCopiesTheMaskedParts() {
        MatchGroup group = new MatchGroup("ab", new IntRange(2, 3));

        assertEquals(new MatchGroup("ab", new IntRange(2, 3)), group);
        assertNotEquals(new MatchGroup("ab", new IntRange(2, 4)), group);
        // Mask 2 keeps the range from group in place of the null passed for it, while the value
        // becomes "cd".
        assertEquals(new MatchGroup("cd", new IntRange(2, 3)),
                MatchGroup.copy$default(group, "cd", null, 2, null));
    }

    @Test
    public void floatRangeContainsItsEndsAndAllEmptyRangesAreEqual() {
        FloatRange range = new FloatRange(1f, 2.5f);

        assertTrue(range.contains(2.5f));
        assertFalse(range.contains(2.6f));
        assertFalse(range.isEmpty());
        // A start above the end makes the range empty.
        assertTrue(new FloatRange(3f, 1f).isEmpty());
        // Any two empty ranges are equal, whatever their ends.
        assertEquals(new FloatRange(3f, 1f), new FloatRange(5f, 4f));
        // Every empty range hashes to -1.
        assertEquals(-1, new FloatRange(3f, 1f).hashCode());
        assertNotEquals(new FloatRange(1f, 2f), range);
    }

    @Test
    public void versionsCompareByComponentsAndRejectOutOfRangeOnes() {
        Version version = new Version(1, 7, 10);

        assertTrue(version.compareTo(new Version(1, 8)) < 0);
        assertTrue(version.compareTo(new Version(1, 6, 255)) > 0);
        // CURRENT is expected to be 1.7.10.
        assertEquals(Version.CURRENT, version);
        assertTrue(version.isAtLeast(1, 7, 10));
        assertFalse(version.isAtLeast(1, 7, 11));
        assertTrue(version.isAtLeast(1, 6));
        assertEquals("1.7.10", version.toString());
        // Each component must lie in 0..255; 255 is accepted above, while 256 and -1 are rejected.
        assertThrows(IllegalArgumentException.class, () -> new Version(1, 256, 0));
        assertThrows(IllegalArgumentException.class, () -> new Version(-1, 0));
    }
}
