package unnamed;

import java.util.Iterator;

/**
 * java.util.Iterator specialization for working with bytes.
 *
 */
public interface ByteIterator extends Iterator<Byte> {
    /**
     * Primitive counterpart of next(), returning the element as a byte.
     */
    byte nextByte();
}
