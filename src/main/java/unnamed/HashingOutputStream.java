/*
 * Passes every written byte first to a hasher from the given hash function and then to the wrapped
 * stream, so hash() reflects the bytes written so far.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@GwtIncompatible
public final class HashingOutputStream extends FilterOutputStream {
    public final Hasher hasher;

    public HashingOutputStream(HashingFunction hashFunction, OutputStream out) {
        super(Preconditions2.checkNotNull(out));
        this.hasher = Preconditions2.checkNotNull(hashFunction.newHasher());
    }

    public HashValue hash() {
        return this.hasher.hash();
    }


    @Override
    public void write(int b) throws IOException {
        this.hasher.putByte((byte)b);
        this.out.write(b);
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        // Without this override, FilterOutputStream would send each byte of the range through
        // write(int) separately.
        this.hasher.putBytes(bytes, off, len);
        this.out.write(bytes, off, len);
    }

    @Override
    public void close() throws IOException {
        this.out.close();
    }
}
