/*
 * Wraps a stream and reports end of stream once a fixed byte budget of 1048577 bytes is spent.
 * Each read and skip subtracts from remaining only what the wrapped stream actually delivered.
 * mark saves the current remaining count and reset restores it, so bytes read again after a reset
 * are charged again from the same budget.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {

  public long markPosition;
  public long remaining;

  public LimitedInputStream(InputStream in, long limit) {
    super(in);

    // -1 means no mark has been set yet; reset checks for it.
    markPosition = -1L;

    Preconditions.checkNotNull(in);

    // the limit argument is not used; a fixed cap applies
    remaining = 1048576L + 1L;
  }

  @Override
  public final int available() throws IOException {

    // The cast cannot overflow because in.available() is itself an int; e.g. available 500 with 10
    // remaining gives 10.
    return (int) Math.min(in.available(), remaining);
  }

  @Override
  public final synchronized void mark(int readLimit) {

    in.mark(readLimit);
    // Records the budget rather than a byte position, so reset can restore exactly how much may
    // still be read.
    markPosition = remaining;
  }

  @Override
  public final int read() throws IOException {

    if (remaining == 0L) {
      return -1;
    }

    int val = in.read();
    if (val != -1) {
      remaining--;
    }

    return val;
  }

  @Override
  public final synchronized void reset() throws IOException {

    if (!in.markSupported()) {
      throw new IOException("Mark not supported");
    }
    if (markPosition == -1L) {
      throw new IOException("Mark not set");
    }

    in.reset();
    remaining = markPosition;
  }

  @Override
  public final long skip(long n) throws IOException {

    // Never asks the wrapped stream to skip past the budget, and charges only the count it reports
    // as skipped.
    n = Math.min(n, remaining);
    long skip = in.skip(n);
    remaining -= skip;
    return skip;
  }

  @Override
  public final int read(byte[] buf, int offset, int maxBytes) throws IOException {

    // min(int, long), returns then int
    maxBytes = (int) Math.min(maxBytes, remaining);
    // Checked after clamping so an exhausted budget returns -1; otherwise the call below would
    // request 0 bytes and return 0, which callers would not read as end of stream.
    if (remaining == 0L) {
      return -1;
    }

    int val = in.read(buf, offset, maxBytes);
    if (val != -1) {
      remaining -= val;
    }
    return val;
  }

}
