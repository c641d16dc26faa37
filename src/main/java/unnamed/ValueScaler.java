/*
 * Turns the next value from a ValueReader into a V, using a float power.
 */
package unnamed;

import java.io.IOException;

/** Reads a value and scales it by the given power. */
public interface ValueScaler<V> {
    V scale(ValueReader reader, float power) throws IOException;
}
