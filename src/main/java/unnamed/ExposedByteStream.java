package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public ExposedByteStream(int size) {
        super(size);
    }

    @NonNull2
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        Preconditions.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }
}
