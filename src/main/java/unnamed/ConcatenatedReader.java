/*
 * Reads a sequence of character sources as one continuous stream. Each ReaderSource is opened only
 * when the previous Reader reaches end of input, and that previous Reader is closed first.
 * currentReader is the only state. It is null once every source is used up or the reader has been
 * closed, and every read then returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;

@sc9
public class ConcatenatedReader extends Reader {
    @RuntimeMarker
    public Reader currentReader;

    public final Iterator<? extends ReaderSource> readers;

    public ConcatenatedReader(Iterator<? extends ReaderSource> it) throws IOException {
        this.readers = it;
        // The first source is opened at once so that ready() and read() have a reader straight
        // away. An empty iterator leaves currentReader null.
        openNextReader();
    }

    private void openNextReader() throws IOException {
        // Closing first keeps at most one underlying reader open at a time.
        close();
        if (this.readers.hasNext()) {
            this.currentReader = readers.next().openReader();
        }
    }

    @Override // java.io.Reader
    public void close() throws IOException {
        Reader reader = this.currentReader;
        if (reader != null) {
            try {
                reader.close();
            } finally {
                // The reference is dropped in finally, so a close that throws is not retried on
                // the next call.
                this.currentReader = null;
            }
        }
    }

    @Override // java.io.Reader
    public int read(@RuntimeMarker char[] cArr, int i, int i2) throws IOException {
        Reader reader = this.currentReader;
        if (reader == null) {
            return -1;
        }
        int read = reader.read(cArr, i, i2);
        if (read != -1) {
            return read;
        }
        // Example: sources "ab", "" and "c". The read after "ab" gets -1 and opens the empty
        // source, which also gives -1, so "c" is opened next. Each run of empty sources in a row
        // adds one level of recursion.
        openNextReader();
        return read(cArr, i, i2);
    }

    @Override // java.io.Reader
    public boolean ready() throws IOException {
        Reader reader = this.currentReader;
        // This checks only the current source and never looks ahead to the next one.
        return reader != null && reader.ready();
    }

    @Override // java.io.Reader
    public long skip(long j) throws IOException {
        Preconditions2.checkArgument(j >= 0, "n is negative");
        // A negative count throws. A count of zero returns 0 without touching any reader.
        if (j <= 0) {
            return 0;
        }
        while (true) {
            Reader reader = this.currentReader;
            if (reader == null) {
                return 0;
            }
            long skip = reader.skip(j);
            // A reader that skips nothing is treated as exhausted and the next source is opened.
            // The method returns 0 once no sources remain.
            if (skip > 0) {
                return skip;
            }
            openNextReader();
        }
    }
}
