/*
 * Plain JUnit tests for four small collection helpers. They cover a SubList view over an index
 * range of a list, a read-only Set base whose equals and hashCode follow the Set contract, a
 * LineIterable that reads a BufferedReader line by line, and a CharArrayBuilder with fixed
 * capacity.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class CollectionPartsTest {

    @Test
    public void subListChecksIndexesAndEqualsTheSameElements() {
        SubList<String> sub = new SubList<>(Arrays.asList("a", "b", "c", "d"));
        // The range is half-open: 1 to 3 selects indexes 1 and 2, so the view holds b and c, and
        // view index 2 is already out of range.
        sub.setRange(1, 3);

        assertEquals(Arrays.asList("b", "c"), sub);
        assertEquals(Arrays.asList("b", "c").hashCode(), sub.hashCode());
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(2));
        // An end past the backing size (5 against 4 elements) raises IndexOutOfBoundsException,
        // while a start greater than its end raises IllegalArgumentException.
        assertThrows(IndexOutOfBoundsException.class, () -> sub.setRange(2, 5));
        assertThrows(IllegalArgumentException.class, () -> sub.setRange(3, 1));
    }

    @Test
    public void readOnlySetEqualsAnySetOfTheSameElements() {
        Set<Integer> backing = new HashSet<>(Arrays.asList(1, 2, 3));
        AbstractReadOnlySet<Integer> set = new AbstractReadOnlySet<Integer>() {
            @Override
            public int size() {
                return backing.size();
            }

            @Override
            public Iterator<Integer> iterator() {
                return backing.iterator();
            }
        };

        assertEquals(set, new HashSet<>(Arrays.asList(3, 2, 1)));
        // A Set's hash code is the sum of its element hashes, 1 + 2 + 3 = 6, which is why it
        // matches the HashSet it was compared with above.
        assertEquals(6, set.hashCode());
        assertNotEquals(set, new HashSet<>(Arrays.asList(1, 2)));
        // A List with the same elements is not equal, because Set equality needs the other object
        // to be a Set as well.
        assertNotEquals(set, Arrays.asList(1, 2, 3));
        assertThrows(UnsupportedOperationException.class, () -> set.add(4));
    }

    @Test
    public void lineIterableGivesEachLineThenEnds() {
        // The trailing newline ends the second line and does not produce an empty third one.
        Iterator<String> lines = new LineIterable(new BufferedReader(new StringReader("one\ntwo\n"))).iterator();
        List<String> read = new ArrayList<>();
        while (lines.hasNext()) {
            read.add(lines.next());
        }

        assertEquals(Arrays.asList("one", "two"), read);
        assertFalse(lines.hasNext());
        // Past the end next throws NoSuchElementException instead of returning null.
        assertThrows(java.util.NoSuchElementException.class, lines::next);
    }

    @Test
    public void charArrayBuilderGivesTheAppendedChars() {
        // The capacity of 3 is fixed: a fourth append overflows the backing array instead of
        // growing it.
        CharArrayBuilder builder = new CharArrayBuilder(3);
        builder.append('x');
        builder.append('y');
        builder.append('z');

        assertArrayEquals(new char[]{'x', 'y', 'z'}, builder.toCharArray());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> builder.append('!'));
    }
}
