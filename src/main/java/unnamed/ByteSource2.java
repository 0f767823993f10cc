/*
 * Pairs a read over a byte-array slice, which may throw IOException, with a get that returns a T.
 */
package unnamed;

import java.io.IOException;

@MockingAdvice("Implement it normally")
@PlatformIncompatible
@Internal
public interface ByteSource2<T> {
   @IgnorableResult
   boolean read(byte[] buffer, int offset, int length) throws IOException;

   T get();
}
