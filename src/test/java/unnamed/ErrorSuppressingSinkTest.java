/*
 * Checks ErrorSuppressingSink, a wrapper around an okio sink. The delegate here fails on its
 * second write, and that IOException must be reported once to onIoError. From then on writes are
 * consumed without reaching the delegate, and flush and close raise nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.ForwardingSink;

@RunWith(RobolectricTestRunner.class)
public class ErrorSuppressingSinkTest {
    @Test
    public void swallowsTheFirstErrorAndDropsLaterWrites() throws IOException {
        Buffer written = new Buffer();
        IOException failure = new IOException("disk full");
        int[] writes = {0};
        List<IOException> errors = new ArrayList<>();
        ErrorSuppressingSink sink = new ErrorSuppressingSink(new ForwardingSink(written) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The second write fails on purpose, and a final count of 2 proves the third write
                // never reached the delegate.
                if (++writes[0] == 2) throw failure;
                super.write(source, byteCount);
            }
        }) {
            @Override
            public void onIoError(IOException e) {
                errors.add(e);
            }
        };

        sink.write(new Buffer().writeUtf8("one"), 3);
        sink.write(new Buffer().writeUtf8("two"), 3);
        Buffer third = new Buffer().writeUtf8("three");
        // The third buffer is still drained to empty, so callers see their bytes consumed even
        // though nothing was written.
        sink.write(third, 5);
        sink.flush();
        // flush and close are called after the failure, and errors still holds one entry at the
        // end, so neither of them reports a new error.
        sink.close();

        assertEquals("one", written.readUtf8());
        assertEquals(1, errors.size());
        assertSame(failure, errors.get(0));
        assertEquals(2, writes[0]);
        assertEquals(0, third.size());
    }
}
