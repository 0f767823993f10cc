/*
 * Passes every write to a wrapped stream and adds up how many bytes were handed to it, exposed
 * through getBytesWritten.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@PlatformSpecific
@Internal
public final class CountingOutputStream extends FilterOutputStream {
    public long bytesWritten;

    public CountingOutputStream(OutputStream stream) {
        // A null stream is rejected here, at construction, rather than on the first write.
        super(GuavaPreconditions.checkNotNull(stream));
    }

    public long getBytesWritten() {
        return this.bytesWritten;
    }

    @Override
    public void close() throws IOException {
        // Closes the wrapped stream directly, without the flush that FilterOutputStream.close
        // performs before closing.
        this.out.close();
    }

    /**
     * FilterOutputStream routes write(byte[]) to this method, so whole-array writes are counted
     * here too.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
        // The count grows only after the write returns, so a write that throws is not counted;
        // write(buf, 2, 5) adds 5.
        this.bytesWritten += (long) length;
    }

    @Override
    public void write(int value) throws IOException {
        this.out.write(value);
        ++this.bytesWritten;
    }
}
