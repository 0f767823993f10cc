/*
 * Declares a closeable source that reads bytes into a Buffer2 sink, subject to a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface StreamSource extends Closeable{

    long read(@NonNull Buffer2 sink, long byteCount) throws IOException;

    @Override
    void close() throws IOException;
    @NonNull
    Timeout timeout();
}
