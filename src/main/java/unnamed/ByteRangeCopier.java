/*
 * Copies length bytes starting at offset into a new array, zero-padded past the source's end.
 */
package unnamed;

import java.util.Arrays;

public final class ByteRangeCopier implements j07 {
    @Override
    public final byte[] a(byte[] source, int offset, int length) {
        return Arrays.copyOfRange(source, offset, length + offset);
    }
}
