/*
 * Exposes the lines of a BufferedReader as a lazy Kotlin Sequence of strings. Each iterator() call
 * returns a fresh iterator, but every iterator reads from the same reader, so lines consumed by
 * one are gone for the others. The iterator holds at most one read-ahead line: hasNext fills it,
 * next hands it out and clears it.
 */
package unnamed;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class LineIterable implements Sequence<String> {
    @NonNull
    public final BufferedReader reader;

    public LineIterable(@NonNull BufferedReader reader) {
        Preconditions.checkNotNullParameter(reader, "reader");
        this.reader = reader;
    }

    public static final BufferedReader getReader(LineIterable li) {
        return li.reader;
    }

    @Override
    @NonNull
    public Iterator<String> iterator() {
        final class LineIterator implements Iterator<String>, ReadOnlyMarker {
            /**
             * Set once readLine returns null, so later hasNext calls stop touching the reader.
             */
            public boolean endReached;
            @Nullable
            public String line;

            @Override
            public boolean hasNext() {
                try {
                    // Reads only when no line is buffered, so repeated hasNext calls without next
                    // return the same pending line.
                    if (line == null && !endReached && (line = LineIterable.getReader(LineIterable.this).readLine()) == null) {
                        endReached = true;
                    }
                    return line != null;
                } catch (Throwable thrown) {
                    // Checked exceptions from readLine, such as IOException, escape unwrapped even
                    // though hasNext declares none.
                    throw rethrow(thrown);
                }
            }

            @Override
            @NonNull
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String result = line;
                line = null;
                // noinspection ConstantConditions, hasNext ensures that value is non-null
                Preconditions.checkNotNull(result);
                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        return new LineIterator();
    }
}
