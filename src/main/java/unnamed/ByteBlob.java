package unnamed;

import java.util.Arrays;

public final class ByteBlob extends ByteBlobBase {
    public final byte[] bytes;

    /**
     * Arrays shorter than 25 bytes are zero-padded for the base; getBytes returns this same array.
     */
    public ByteBlob(byte[] bytes) {
        // The base class receives only the first 25 bytes.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
