/*
 * Narrows the reader's next double to float, so precision can be lost, and any IOException passes
 * through.
 */
package unnamed;

import java.io.IOException;

/** Reads a reading from a ValueReader as a float. */
public final class MeterReader {
    private MeterReader() {}

    public static float read(ValueReader reader) throws IOException {
        return (float) reader.nextDouble();
    }
}
