/*
 * In-memory byte stream whose getBuffer returns the internal array itself, not a copy; only its
 * first size() bytes hold written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import androidx.annotation.NonNull;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public ExposedByteStream(int size) {
        super(size);
    }

    @NonNull
    public final byte[] getBuffer() {
        Preconditions.checkNotNullExpressionValue(this.buf, "buf");
        return this.buf;
    }
}
