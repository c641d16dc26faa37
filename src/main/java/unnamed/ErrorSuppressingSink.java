package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * A [ForwardingSink] which suppresses all [IOException]s that are thrown from the underlying [Sink].
 *
 */
public class ErrorSuppressingSink extends ForwardingSink {
    public boolean failed;

    public ErrorSuppressingSink(Sink delegate) {
        super(delegate);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (failed) {
            source.skip(byteCount);
            return;
        }

        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;

            onIoError(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (failed) {
            return;
        }

        try {
            super.flush();
        } catch (IOException e) {
            failed = true;

            onIoError(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (failed) {
            return;
        }

        try {
            super.close();
        } catch (IOException e) {
            failed = true;

            onIoError(e);
        }
    }

    /**
     * Called when this [Sink] throws an [IOException]. This [Sink] will
     * suppress the exception and pretend that it was successful.
     *
     * This method is guaranteed to be called at most once for each instance.
     *
     * This [Sink] will behave as if it "writes" to an
     * invisible and infinite black hole once this method is called.
     */
    public void onIoError(IOException e) {}
}
