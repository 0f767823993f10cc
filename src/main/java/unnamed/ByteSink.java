/*
 * Declares a closeable, flushable destination that takes a given count of bytes from a Buffer2
 * source and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {
    void write(@shg Buffer2 source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    @shg
    Timeout timeout();

    @Override
    void close() throws IOException;
}
