/*
 * A pull source of doubles; each nextDouble call takes the next value and may throw IOException.
 */
package unnamed;

import java.io.IOException;

/** A source of numbers read one after another. */
public interface ValueReader {
    double nextDouble() throws IOException;
}
