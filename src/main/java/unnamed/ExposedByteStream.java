package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public ExposedByteStream(int size) {
        super(size);
    }

    @NonNull2
    public final byte[] getBuffer() {
        Preconditions.checkNotNullExpressionValue(this.buf, "buf");
        return this.buf;
    }
}
